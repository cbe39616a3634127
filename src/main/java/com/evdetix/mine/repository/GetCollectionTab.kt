/*
 * Fetches collection tab data for a keyword through MineKtService.
 */
package com.evdetix.mine.repository

import com.evdetix.lib_common.bean.ListRespWarp
import com.evdetix.lib_network.data.BaseResponse
import com.evdetix.lib_network.kt_http.doActions
import com.evdetix.mine.MineKtService
import com.evdetix.mine.collection.CollectInfoResp

suspend fun getCollectionTab(keyword: String): BaseResponse<ListRespWarp<CollectInfoResp>> {
    // The service method reached is getCollectionInfo, and its wrapped CollectInfoResp list is
    // returned as is.
    return doActions(MineKtService::class.java).getCollectionInfo(keyword)
}
