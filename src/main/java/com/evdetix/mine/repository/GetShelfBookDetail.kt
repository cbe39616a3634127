/*
 * Loads shelf book details by forwarding bookId and then shelfId, so swapping the two strings
 * changes the request.
 */
package com.evdetix.mine.repository

import com.evdetix.lib_network.data.BaseResponse
import com.evdetix.lib_network.kt_http.doActions
import com.evdetix.mine.MineKtService
import com.evdetix.mine.bookshelf.BookShelfDetailEntity

suspend fun getShelfBookDetail(bookId: String,shelfId: String): BaseResponse<BookShelfDetailEntity> = doActions(MineKtService::class.java)
    .getShelfBookDetail(bookId,shelfId)
