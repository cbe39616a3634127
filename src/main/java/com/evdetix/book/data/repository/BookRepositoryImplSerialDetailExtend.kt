/*
 * Returns a SerialDetailResp for one serialId and fromUserId by forwarding both unchanged to the
 * BookService call of the same name.
 */
package com.evdetix.book.data.repository

import com.evdetix.book.data.BookService
import com.evdetix.lib_common.bean.SerialDetailResp
import com.evdetix.lib_network.data.BaseResponse
import com.evdetix.lib_network.kt_http.doActions

suspend fun serialDetailExtend(serialId: String, fromUserId: String): BaseResponse<SerialDetailResp> =
    doActions(BookService::class.java).serialDetailExtend(serialId, fromUserId)
