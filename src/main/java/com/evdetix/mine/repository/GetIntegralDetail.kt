/*
 * Fetches the integral detail through MineKtService with no arguments, returning the IntegralResp
 * wrapped in BaseResponse.
 */
package com.evdetix.mine.repository

import com.evdetix.lib_network.data.BaseResponse
import com.evdetix.lib_network.kt_http.doActions
import com.evdetix.mine.MineKtService
import com.evdetix.mine.integral.IntegralResp

suspend fun getIntegralDetail(): BaseResponse<IntegralResp> {
    return doActions(MineKtService::class.java).getIntegralDetail()
}
