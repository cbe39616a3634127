/*
 * Suspending wrapper that forwards the id to CommonService.getGoldenDetails and returns its
 * BaseResponse without inspecting it.
 */
package com.evdetix.app.common.data.repository

import com.evdetix.app.common.data.CommonService
import com.evdetix.app.common.data.entity.GoldenDetailsEntity
import com.evdetix.lib_network.data.BaseResponse
import com.evdetix.lib_network.kt_http.doActions

/**
 * 获取黄金分享弹窗所需数据
 */
suspend fun getGoldenDetails(id: String): BaseResponse<GoldenDetailsEntity> {
    return doActions(CommonService::class.java).getGoldenDetails(id)
}
