/*
 * Lists SerialResp entries for a product type through the BookService that doActions returns,
 * wrapped in ListRespWarp.
 */
package com.evdetix.book.data.repository

import com.evdetix.book.bean.SerialResp
import com.evdetix.book.data.BookService
import com.evdetix.lib_common.bean.ListRespWarp
import com.evdetix.lib_network.data.BaseResponse
import com.evdetix.lib_network.kt_http.doActions

/**
 * Every argument, including page, is a nullable String forwarded unchanged.
 */
suspend fun getProductLineList(productType: String?, orderby: String?, listened: String?, page: String?): BaseResponse<ListRespWarp<SerialResp>> = BookService::class.java.doActions()
    .getProductLineList(productType, orderby, listened, page)
