/*
 * Loads a DetailInfoResp for one serial via the BookService from doActions.
 */
package com.evdetix.book.data.repository

import com.evdetix.book.bean.DetailInfoResp
import com.evdetix.book.data.BookService
import com.evdetix.lib_network.data.BaseResponse
import com.evdetix.lib_network.kt_http.doActions

/**
 * A null serialId is passed on.
 */
suspend fun getSerialDetailInfo(serialId: String?)
        : BaseResponse<DetailInfoResp> = BookService::class.java.doActions()
    .getSerialDetailInfo(serialId)
