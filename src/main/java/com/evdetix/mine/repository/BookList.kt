/*
 * Fetches a paged book list for a shelf through the MineKtService that doActions returns.
 */
package com.evdetix.mine.repository

import com.evdetix.app.common.data.entity.BookShelfListBean
import com.evdetix.lib_common.bean.ListRespWarp
import com.evdetix.lib_network.data.BaseResponse
import com.evdetix.lib_network.kt_http.doActions
import com.evdetix.mine.MineKtService

/**
 * Null shelf id, page or size are passed through unchanged, and the fourth argument is always 1.
 */
suspend fun bookList(shelfId:String?, page:Int?, size:Int?): BaseResponse<ListRespWarp<BookShelfListBean>> =
    doActions(MineKtService::class.java).bookList(shelfId,page,size,1)
