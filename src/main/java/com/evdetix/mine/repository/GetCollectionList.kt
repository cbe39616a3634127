/*
 * Fetches one page of collected items, filtered by keyword, product type and keyword type, through
 * MineKtService.
 */
package com.evdetix.mine.repository

import com.evdetix.lib_common.bean.ListRespWarp
import com.evdetix.lib_network.data.BaseResponse
import com.evdetix.lib_network.kt_http.doActions
import com.evdetix.mine.MineKtService
import com.evdetix.mine.collection.CollectListResp

suspend fun getCollectionList(keyword: String, productType: String, keywordType: String, page: String, size: String): BaseResponse<ListRespWarp<CollectListResp>> {
    // doActions supplies the service instance, and all five strings go to getCollectionList
    // unchanged and in order.
    return doActions(MineKtService::class.java).getCollectionList(keyword, productType, keywordType, page, size)
}
