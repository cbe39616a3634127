/*
 * Fetches the message-center list as a ListRespWarp of MessageCenterResp, sending no paging or
 * filter arguments to MineKtService.
 */
package com.evdetix.mine.repository

import com.evdetix.lib_common.bean.ListRespWarp
import com.evdetix.lib_network.data.BaseResponse
import com.evdetix.lib_network.kt_http.doActions
import com.evdetix.mine.MineKtService
import com.evdetix.mine.message.MessageCenterResp

//获取消息列表
suspend fun getMessageList(): BaseResponse<ListRespWarp<MessageCenterResp>> {
    val request = doActions(MineKtService::class.java)
    return request.getMessageList()
}
