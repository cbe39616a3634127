/*
 * Fetches recharge information by passing type and then settlementPrice to the service that
 * doActions returns for MineKtService.
 */
package com.evdetix.mine.repository

import com.evdetix.lib_network.data.BaseResponse
import com.evdetix.lib_network.kt_http.doActions
import com.evdetix.mine.MineKtService
import com.evdetix.mine.account.AccountResp

suspend fun getRechargeInfo(
    type: String,
    settlementPrice: String
): BaseResponse<AccountResp> = doActions(MineKtService::class.java)
    .getRechargeInfo(type,settlementPrice)
