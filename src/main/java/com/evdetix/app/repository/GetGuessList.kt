/*
 * Suspending wrapper that requests one page of recommendations from the main service's getLike
 * endpoint.
 */
package com.evdetix.app.repository

import com.evdetix.app.MainKtService
import com.evdetix.book.bean.RecommendResp
import com.evdetix.lib_common.bean.BookRespWrap
import com.evdetix.lib_network.data.BaseResponse
import com.evdetix.lib_network.kt_http.doActions

/**
 * Page and size stay strings and are forwarded unchanged, in this same order.
 */
internal suspend fun getGuessList(pageType: String, id: String, page: String, size: String):
        BaseResponse<BookRespWrap<RecommendResp>> {

    return doActions(MainKtService::class.java).getLike(pageType, id, page, size)
}
