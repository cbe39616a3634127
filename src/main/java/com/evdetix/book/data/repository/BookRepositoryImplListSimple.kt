/*
 * Returns a page of CommentBean for a serial and episode, forwarding sortType, page and size
 * unchanged to BookService.
 */
package com.evdetix.book.data.repository

import com.evdetix.book.data.BookService
import com.evdetix.lib_common.bean.CommentBean
import com.evdetix.lib_common.bean.ListRespWarp
import com.evdetix.lib_network.data.BaseResponse
import com.evdetix.lib_network.kt_http.doActions

/**
 * size may be null and is forwarded without a default.
 */
suspend fun listSimple(serialId: String, episodeId: String, sortType: Int, page: Int, size: Int?): BaseResponse<ListRespWarp<CommentBean>>
        = doActions(BookService::class.java).listSimple(serialId, episodeId, sortType, page, size)
