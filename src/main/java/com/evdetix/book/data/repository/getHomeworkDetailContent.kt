/*
 * Fetches a homework CommentBean from BookService by homeworkContentId, serialId and episodeId.
 */
package com.evdetix.book.data.repository

import com.evdetix.book.data.BookService
import com.evdetix.lib_common.bean.CommentBean
import com.evdetix.lib_network.data.BaseResponse
import com.evdetix.lib_network.kt_http.doActions

/**
 * 作业详情
 */
suspend fun getHomeworkDetailContent(
    homeworkContentId: String,
    serialId: String,
    episodeId: String,
): BaseResponse<CommentBean> {
    // If doActions returns null, the !! throws NullPointerException instead of returning.
    return doActions(BookService::class.java)!!.getHomeworkDetailContent( homeworkContentId, serialId, episodeId)
}
