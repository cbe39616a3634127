/*
 * Returns a BookRespWrap of TopicBean for the given pageType and kid, passing both straight
 * through to the BookService from doActions.
 */
package com.evdetix.book.data.repository

import com.evdetix.book.data.BookService
import com.evdetix.lib_common.bean.BookRespWrap
import com.evdetix.lib_common.bean.TopicBean
import com.evdetix.lib_network.data.BaseResponse
import com.evdetix.lib_network.kt_http.doActions

suspend fun getTopic(pageType: String, kid: String): BaseResponse<BookRespWrap<TopicBean>> =
    doActions(BookService::class.java).getTopic(pageType, kid)
