/*
 * Suspends while requesting recharges from the doActions service and returns its AccountResp
 * response without inspecting it.
 */
package com.evdetix.mine.repository

import com.evdetix.lib_network.data.BaseResponse
import com.evdetix.lib_network.kt_http.doActions
import com.evdetix.mine.MineKtService
import com.evdetix.mine.account.AccountResp

suspend fun getRecharges(): BaseResponse<AccountResp> = doActions(MineKtService::class.java)
    .getRecharges()
