/*
 * Asks the service for an order's payment status by ID and returns the OrderPaystatusBean response
 * unchanged.
 */
package com.evdetix.mine.repository

import com.evdetix.lib_network.data.BaseResponse
import com.evdetix.lib_network.kt_http.doActions
import com.evdetix.mine.MineKtService
import com.evdetix.mine.account.OrderPaystatusBean

suspend fun orderPayStatus(id: String): BaseResponse<OrderPaystatusBean> = doActions(MineKtService::class.java)
    .orderPayStatus(id)
