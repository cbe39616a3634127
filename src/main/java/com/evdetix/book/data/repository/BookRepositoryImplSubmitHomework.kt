/*
 * Sends homework as multipart parts, a list of file parts plus one reqInfo part, and returns the
 * CommentBean response.
 */
package com.evdetix.book.data.repository

import com.evdetix.book.data.BookService
import com.evdetix.lib_common.bean.CommentBean
import com.evdetix.lib_network.data.BaseResponse
import com.evdetix.lib_network.kt_http.doActions
import okhttp3.MultipartBody

/**
 * Callers build both parts, and nothing here catches failures, so errors reach the caller.
 */
suspend fun submitHomework(file: List<MultipartBody.Part>, reqInfo: MultipartBody.Part): BaseResponse<CommentBean>
        = doActions(BookService::class.java).submitHomework(file, reqInfo)
