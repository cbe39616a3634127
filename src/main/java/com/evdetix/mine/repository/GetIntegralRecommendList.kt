/*
 * Fetches integral recommendations through MineKtService, forwarding page, size and tab as given.
 */
package com.evdetix.mine.repository

import com.evdetix.lib_network.data.BaseResponse
import com.evdetix.lib_network.kt_http.doActions
import com.evdetix.mine.MineKtService
import com.evdetix.mine.integral.RecommendData

suspend fun getIntegralRecommendList(
    page: Int?,
    size: Int?,
    tab: Int?
): BaseResponse<RecommendData> {
    // All three parameters are nullable and have no defaults here, so a null value reaches the
    // service call as null.
    return doActions(MineKtService::class.java).getIntegralRecommendList(
        page,
        size,
        tab
    )
}
