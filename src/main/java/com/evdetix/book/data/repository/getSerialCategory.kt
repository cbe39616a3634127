/*
 * Lists SerialResp entries in a category through the BookService from doActions.
 */
package com.evdetix.book.data.repository

import com.evdetix.book.bean.SerialResp
import com.evdetix.book.data.BookService
import com.evdetix.lib_common.bean.ListRespWarp
import com.evdetix.lib_network.data.BaseResponse
import com.evdetix.lib_network.kt_http.doActions

/**
 * page is a non-null Int; both ids may be null.
 */
suspend fun getSerialCategory(categoryId: String?, productType: String?, page: Int)
        : BaseResponse<ListRespWarp<SerialResp>> =
        BookService::class.java.doActions()
            .getSerialCategory(categoryId, productType, page)
