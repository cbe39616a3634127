/*
 * Suspending wrapper that forwards pageType and kid to CommonService.getRecommendList and returns
 * a BaseResponse whose data is a BookRespWrap of RecommendEntity items.
 */
package com.evdetix.app.common.data.repository

import com.evdetix.app.common.data.CommonService
import com.evdetix.app.common.data.entity.RecommendEntity
import com.evdetix.lib_common.bean.BookRespWrap
import com.evdetix.lib_network.data.BaseResponse
import com.evdetix.lib_network.kt_http.doActions

/**
 * 获取相关推荐
 * @param pageType 页面类型
 * @param kid 值
 */
suspend fun getRecommendList(
    pageType: String,
    kid: String
): BaseResponse<BookRespWrap<RecommendEntity>> {
    return doActions(CommonService::class.java).getRecommendList(pageType,kid)
}
