/*
 * Fetches one page of invite records through MineKtService.
 */
package com.evdetix.mine.repository

import com.evdetix.lib_common.bean.ListRespWarp
import com.evdetix.lib_network.data.BaseResponse
import com.evdetix.lib_network.kt_http.doActions
import com.evdetix.mine.MineKtService
import com.evdetix.mine.vip.record.RecordResp

suspend fun getInviteRecordList(page: String, size:String): BaseResponse<ListRespWarp<RecordResp>> {
    // Both page and size come from the caller as strings and are forwarded unchanged, so this call
    // doesn't fix the page size.
    return doActions(MineKtService::class.java).getInviteRecordList(page, size)
}
