/*
 * Fetches the gift message details for one order through the main service and returns the wrapped
 * response as is.
 */
package com.evdetix.app.repository

import com.evdetix.app.MainKtService
import com.evdetix.lib_common.bean.GiftBean
import com.evdetix.lib_common.bean.GiftRespWrap
import com.evdetix.lib_network.data.BaseResponse
import com.evdetix.lib_network.kt_http.doActions

/**
 * 获取消息
 */
internal suspend fun getMessageDetails(orderId: String): BaseResponse<GiftRespWrap<GiftBean>> {
    // Nothing is caught here, so any exception reaches the calling coroutine.
    return doActions(MainKtService::class.java).getMessageDetails(orderId)
}
