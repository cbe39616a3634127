/*
 * Fetches RecommendResp items wrapped in BookRespWrap rather than ListRespWarp, via the
 * BookService from doActions.
 */
package com.evdetix.book.data.repository

import com.evdetix.book.bean.RecommendResp
import com.evdetix.book.data.BookService
import com.evdetix.lib_common.bean.BookRespWrap
import com.evdetix.lib_network.data.BaseResponse
import com.evdetix.lib_network.kt_http.doActions

/**
 * pageType and kid pass through unchecked.
 */
suspend fun getRecommendList(pageType: String?, kid: String?) : BaseResponse<BookRespWrap<RecommendResp>> =
    BookService::class.java.doActions()
        .getRecommendList(pageType, kid)
