/*
 * Places an order by passing a caller-built okhttp RequestBody straight to the service, without
 * building or checking it.
 */
package com.evdetix.mine.repository

import com.evdetix.lib_common.bean.PlaceOrderResp
import com.evdetix.lib_network.data.BaseResponse
import com.evdetix.lib_network.kt_http.doActions
import com.evdetix.mine.MineKtService
import okhttp3.RequestBody

suspend fun placeOrder(data:RequestBody): BaseResponse<PlaceOrderResp> = doActions(MineKtService::class.java)
    .placeOrder(data)
