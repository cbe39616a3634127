/*
 * Loads a SerialDetailResp for one serial through the BookService that doActions returns.
 */
package com.evdetix.book.data.repository

import com.evdetix.book.data.BookService
import com.evdetix.lib_common.bean.SerialDetailResp
import com.evdetix.lib_network.data.BaseResponse
import com.evdetix.lib_network.kt_http.doActions

/**
 * fromUserId is forwarded alongside serialId, both possibly null.
 */
suspend fun getSerialDetail(serialId: String?, fromUserId: String?)
: BaseResponse<SerialDetailResp> = BookService::class.java.doActions()
    .getSerialDetail(serialId, fromUserId)
