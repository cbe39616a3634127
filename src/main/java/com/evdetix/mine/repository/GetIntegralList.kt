/*
 * Fetches one page of the integral list through MineKtService.
 */
package com.evdetix.mine.repository

import com.evdetix.lib_network.data.BaseResponse
import com.evdetix.lib_network.kt_http.doActions
import com.evdetix.mine.MineKtService
import com.evdetix.mine.integral.IntegralListResp

suspend fun getIntegralList(page:Int): BaseResponse<IntegralListResp> {
    // Page size is fixed at 15, and the page number is passed as an Int rather than a string.
    return doActions(MineKtService::class.java).getIntegralList(page,15)
}
