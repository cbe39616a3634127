/*
 * Requests a page of ReplyResp items for comment kid from BookService, wrapped in ListRespWarp.
 */
package com.evdetix.book.data.repository

import com.evdetix.book.data.BookService
import com.evdetix.lib_common.bean.ListRespWarp
import com.evdetix.lib_common.bean.ReplyResp
import com.evdetix.lib_network.data.BaseResponse
import com.evdetix.lib_network.kt_http.doActions

/**
 *查询长评回复列表
 */
suspend fun getCommentReplayList(kid:String,page:Int): BaseResponse<ListRespWarp<ReplyResp>> {
    // page is forwarded as given, with no range check here.
    return doActions(BookService::class.java)!!.getCommentReplayList(kid,page)
}
