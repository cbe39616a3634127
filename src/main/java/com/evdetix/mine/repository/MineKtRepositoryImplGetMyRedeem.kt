/*
 * Fetches redeem data from MineKtService.getMyRedeem as a plain List of CanUseCodeEntity rather
 * than a paged ListRespWarp.
 */
package com.evdetix.mine.repository

import com.evdetix.lib_network.data.BaseResponse
import com.evdetix.lib_network.kt_http.doActions
import com.evdetix.mine.MineKtService
import com.evdetix.mine.exchange.CanUseCodeEntity

suspend fun getMyRedeem(): BaseResponse<List<CanUseCodeEntity>> {
    val request = doActions(MineKtService::class.java)
    return request.getMyRedeem()
}
