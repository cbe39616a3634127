/*
 * Fetches a page of CommentBean entries for a serial and episode through the BookService from
 * doActions.
 */
package com.evdetix.book.data.repository

import com.evdetix.book.data.BookService
import com.evdetix.lib_common.bean.CommentBean
import com.evdetix.lib_common.bean.ListRespWarp
import com.evdetix.lib_network.data.BaseResponse
import com.evdetix.lib_network.kt_http.doActions

/**
 * sortType and page are non-null Ints, passed through unchanged.
 */
suspend fun getPractiseList(serialId: String?, episodeId: String?, sortType: Int, page: Int): BaseResponse<ListRespWarp<CommentBean>> = BookService::class.java.doActions()
    .getPractiseList(serialId, episodeId, sortType, page)
