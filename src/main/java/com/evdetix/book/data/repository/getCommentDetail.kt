/*
 * Looks up one CommentBean by kid via BookService; the kid string is passed through with no
 * checks.
 */
package com.evdetix.book.data.repository

import com.evdetix.book.data.BookService
import com.evdetix.lib_common.bean.CommentBean
import com.evdetix.lib_network.data.BaseResponse
import com.evdetix.lib_network.kt_http.doActions

/**
 *查询长评详情接口
 */
suspend fun getCommentDetail(kid: String): BaseResponse<CommentBean> {
    return  doActions(BookService::class.java)!!.getCommentDetail(kid)
}
