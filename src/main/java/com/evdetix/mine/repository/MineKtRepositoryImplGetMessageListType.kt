/*
 * Fetches one page of messages filtered by type, forwarding the caller's type, page and size
 * strings to MineKtService.
 */
package com.evdetix.mine.repository

import com.evdetix.lib_common.bean.ListRespWarp
import com.evdetix.lib_network.data.BaseResponse
import com.evdetix.lib_network.kt_http.doActions
import com.evdetix.mine.MineKtService
import com.evdetix.mine.message.MessageListResp

//获取消息列表
suspend fun getMessageListType(type: String, page: String, size: String): BaseResponse<ListRespWarp<MessageListResp>> {
    val request = doActions(MineKtService::class.java)
    // Type, page and size reach the service in the same order they were received.
    return request.getMessageListType(type, page, size)
}
