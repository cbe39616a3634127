/*
 * Suspending wrapper that forwards productId and productType, in that order, to
 * CommonService.shareAdviserDetail and returns its response unchanged.
 */
package com.evdetix.app.common.data.repository

import com.evdetix.app.common.data.CommonService
import com.evdetix.app.common.data.entity.AdviserListEntity
import com.evdetix.lib_network.data.BaseResponse
import com.evdetix.lib_network.kt_http.doActions

/**
 * 获取分享投教详情
 */
suspend fun shareAdviserDetail(productId: String, productType: String): BaseResponse<AdviserListEntity> {
    return doActions(CommonService::class.java).shareAdviserDetail(productId, productType)
}
