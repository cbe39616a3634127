/*
 * Fetches one page of importable bought items for a tab through MineKtService.
 */
package com.evdetix.mine.repository

import com.evdetix.lib_common.bean.ListRespWarp
import com.evdetix.lib_network.data.BaseResponse
import com.evdetix.lib_network.kt_http.doActions
import com.evdetix.mine.MineKtService
import com.evdetix.mine.bookshelf.ImportBoughtEntity

suspend fun getImportBoughtList(tab: String, page: String): BaseResponse<ListRespWarp<ImportBoughtEntity>> {
    // Page size is fixed at "50" here, so callers choose only the tab and the page.
    return doActions(MineKtService::class.java).getImportBoughtList(tab, page, "50")
}
