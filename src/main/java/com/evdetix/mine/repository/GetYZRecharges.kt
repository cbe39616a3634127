/*
 * Requests YZ recharges from the doActions service and returns the YZAccountResp response without
 * inspecting it.
 */
package com.evdetix.mine.repository

import com.evdetix.lib_network.data.BaseResponse
import com.evdetix.lib_network.kt_http.doActions
import com.evdetix.mine.MineKtService
import com.evdetix.mine.account.YZAccountResp

suspend fun getYZRecharges(): BaseResponse<YZAccountResp> = doActions(MineKtService::class.java)
    .getYZRecharges()
