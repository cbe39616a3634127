/*
 * Requests product recommendations for a page type and an id from the main service.
 */
package com.evdetix.app.repository

import com.evdetix.app.MainKtService
import com.evdetix.book.bean.RecommendResp
import com.evdetix.lib_common.bean.BookRespWrap
import com.evdetix.lib_network.data.BaseResponse
import com.evdetix.lib_network.kt_http.doActions

/**
 * 获取产品推荐
 */
internal suspend fun getRecommend(pageType: String, kId: String):
        BaseResponse<BookRespWrap<RecommendResp>> {
    // No page or size is sent, unlike getGuessList, so the caller cannot page these results.
    return doActions(MainKtService::class.java).getRecommend(pageType, kId)
}
