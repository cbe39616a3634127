/*
 * Suspending wrapper that forwards the id to CommonService.getGoldenShare and returns the response
 * as received, with no error handling here.
 */
package com.evdetix.app.common.data.repository

import com.evdetix.app.common.data.CommonService
import com.evdetix.app.common.data.entity.GoldenShareEntity
import com.evdetix.lib_network.data.BaseResponse
import com.evdetix.lib_network.kt_http.doActions

/**
 * 黄金分享卡片接口
 */
suspend fun getGoldenShare(id: String): BaseResponse<GoldenShareEntity> {
    return doActions(CommonService::class.java).getGoldenShare(id)
}
