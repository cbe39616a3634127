/*
 * Passes the search text, type, keyword type and page straight through, all as strings and in this
 * order, to the service's combined ebook, person and extended-reading search and returns its
 * response.
 */
package com.evdetix.app.repository

import com.evdetix.app.MainKtService
import com.evdetix.app.search.bean.EbookAndPersonAndExtendReadBean
import com.evdetix.lib_network.data.BaseResponse
import com.evdetix.lib_network.kt_http.doActions

suspend fun getEbookAndPersonAndExtendReadList(
    searchText: String,
    type: String,
    keywordType: String,
    page: String
): BaseResponse<EbookAndPersonAndExtendReadBean> {
    return doActions(MainKtService::class.java).getEbookAndPersonAndExtendReadList(searchText, type, keywordType, page)
}
