/*
 * Fetches a page of comments by forwarding to the service's articleListSimple.
 */
package com.evdetix.app.common.data.repository

import com.evdetix.app.common.data.CommonService
import com.evdetix.lib_common.bean.CommentBean
import com.evdetix.lib_common.bean.ListRespWarp
import com.evdetix.lib_network.data.BaseResponse
import com.evdetix.lib_network.kt_http.doActions

/**
 * Page and size are strings and sortType is an int, and all five go to articleListSimple in this
 * same order.
 */
suspend fun getArticleCommentList(
    kid: String,
    type: String,
    page: String,
    size: String,
    sortType: Int
): BaseResponse<ListRespWarp<CommentBean>> {
    val service: CommonService = doActions(CommonService::class.java)
    return service.articleListSimple(kid, type, page, size, sortType)
}
