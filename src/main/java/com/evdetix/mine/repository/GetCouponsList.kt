/*
 * Fetches one page of coupons for a status and page type through MineKtService.
 */
package com.evdetix.mine.repository

import com.evdetix.app.common.data.entity.CouponsResp
import com.evdetix.lib_common.bean.ListRespWarp
import com.evdetix.lib_network.data.BaseResponse
import com.evdetix.lib_network.kt_http.doActions
import com.evdetix.mine.MineKtService

suspend fun getCouponsList(status: String, page: String, size: String, pageType: String, numFold: String?): BaseResponse<ListRespWarp<CouponsResp>> {
    return doActions(MineKtService::class.java).getCouponsList(
        status,
        page,
        size,
        pageType,
        numFold ?: "1"
    )
}
