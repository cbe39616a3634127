/*
 * Forwards product id, query, type and page, each as a string and in that order, to
 * getEbookSection and returns the EbookSectionBean response as is.
 */
package com.evdetix.app.repository

import com.evdetix.app.MainKtService
import com.evdetix.app.search.bean.EbookSectionBean
import com.evdetix.lib_network.data.BaseResponse
import com.evdetix.lib_network.kt_http.doActions

suspend fun getEbookSection(
    productId: String,
    query: String,
    type: String,
    page: String
): BaseResponse<EbookSectionBean> {
    return doActions(MainKtService::class.java).getEbookSection(productId, query, type, page)
}
