/*
 * Loads the listening history through the MineKtService play-history list endpoint in a single
 * suspending call.
 */
package com.evdetix.mine.repository

import com.evdetix.lib_common.bean.EpisodeResp
import com.evdetix.lib_common.bean.ListRespWarp
import com.evdetix.lib_network.data.BaseResponse
import com.evdetix.lib_network.kt_http.doActions
import com.evdetix.mine.MineKtService

//获取收听记录，第1页，每页99999条
suspend fun getListenedRecordData(): BaseResponse<ListRespWarp<EpisodeResp>> {
    val request = doActions(MineKtService::class.java)
    // Passing page "1" with size "99999" aims to fetch the whole history as one page.
    return request.getPlayHistoryList("1","99999")
}
