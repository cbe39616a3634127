/*
 * Fetches a paged coupon list for a product by forwarding eight string parameters to
 * MineKtService.getCouponList and returning its response.
 */
package com.evdetix.mine.repository

import com.evdetix.app.common.data.entity.CouponsResp
import com.evdetix.lib_common.bean.ListRespWarp
import com.evdetix.lib_network.data.BaseResponse
import com.evdetix.lib_network.kt_http.doActions
import com.evdetix.mine.MineKtService

//根据商品获取兑换券列表
suspend fun getPayCouponList(goodsId: String,
                             goodsType: String,
                             price: String,
                             status: String,
                             vip: String,
                             page: String,
                             size: String,
                             pageType: String): BaseResponse<ListRespWarp<CouponsResp>> {
    val request = doActions(MineKtService::class.java)
    // All eight strings pass through by position in declaration order, so swapping two of them
    // still compiles but sends the wrong values.
    return request.getCouponList(goodsId,goodsType,price,status,vip,page,size,pageType)
}
