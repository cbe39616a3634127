/*
 * Newer coupon lookup that sends a caller-built okhttp RequestBody instead of separate strings,
 * returning a plain ArrayList of CouponsResp.
 */
package com.evdetix.mine.repository

import com.evdetix.app.common.data.entity.CouponsResp
import com.evdetix.lib_network.data.BaseResponse
import com.evdetix.lib_network.kt_http.doActions
import com.evdetix.mine.MineKtService
import okhttp3.RequestBody

//根据商品获取兑换券列表--新接口
suspend fun getPayCouponListNew(selectCouponsReq: RequestBody): BaseResponse<ArrayList<CouponsResp>> {
    val request = doActions(MineKtService::class.java)
    return request.getCouponListNew(selectCouponsReq)
}
