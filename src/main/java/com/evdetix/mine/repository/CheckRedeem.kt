/*
 * Passes a redeem code, null included, to MineKtService's checkRedeemCode and returns the response
 * wrapping an ExchangeCheckResp.
 */
package com.evdetix.mine.repository

import com.evdetix.lib_network.data.BaseResponse
import com.evdetix.lib_network.kt_http.doActions
import com.evdetix.mine.MineKtService
import com.evdetix.mine.exchange.ExchangeCheckResp

suspend fun checkRedeem(code: String?): BaseResponse<ExchangeCheckResp> =
    doActions(MineKtService::class.java).checkRedeemCode(code)
