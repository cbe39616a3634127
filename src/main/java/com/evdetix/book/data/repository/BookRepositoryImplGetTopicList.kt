/*
 * Returns a page of TopicBean inside ListRespWarp by forwarding kid, pageType, productType and
 * page to BookService.
 */
package com.evdetix.book.data.repository

import com.evdetix.book.data.BookService
import com.evdetix.lib_common.bean.ListRespWarp
import com.evdetix.lib_common.bean.TopicBean
import com.evdetix.lib_network.data.BaseResponse
import com.evdetix.lib_network.kt_http.doActions

/**
 * The argument order puts kid first, unlike getTopic, so callers must not swap them.
 */
suspend fun getTopicList(kid: String, pageType: String, productType: String, page: Int): BaseResponse<ListRespWarp<TopicBean>>
        = doActions(BookService::class.java).getTopicList(kid, pageType, productType, page)
