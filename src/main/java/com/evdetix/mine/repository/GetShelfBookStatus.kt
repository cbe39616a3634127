/*
 * Forwards bookId, shelfId and status, in that order, to getShelfBookStatus and returns its
 * String-typed response.
 */
package com.evdetix.mine.repository

import com.evdetix.lib_network.data.BaseResponse
import com.evdetix.lib_network.kt_http.doActions
import com.evdetix.mine.MineKtService

suspend fun getShelfBookStatus(bookId: String, shelfId: String, status: String): BaseResponse<String> =
    doActions(MineKtService::class.java).getShelfBookStatus(bookId, shelfId, status)
