/*
 * Suspending call that returns a PurchaseDetailsBean response for one string value by delegating
 * to the BookService obtained from doActions.
 */
package com.evdetix.book.data.repository

import com.evdetix.book.data.BookService
import com.evdetix.lib_common.bean.PurchaseDetailsBean
import com.evdetix.lib_network.data.BaseResponse
import com.evdetix.lib_network.kt_http.doActions

suspend fun getSerialPopInfo(value: String): BaseResponse<PurchaseDetailsBean> =
    doActions(BookService::class.java).getSerialPopInfo(value)
