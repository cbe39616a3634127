/*
 * Describes one coupon-list request: the wrapped request body is posted unchanged through
 * CartService, and the result is a BaseResponse holding a list of coupons.
 */
package com.evdetix.app.shopping.cart.data.options

import com.evdetix.app.common.data.entity.CouponsResp
import com.evdetix.app.shopping.cart.service.CartService
import com.evdetix.lib_network.data.BaseResponse
import com.evdetix.lib_network.kt_http.config.AbsRequestOptions
import okhttp3.RequestBody
import retrofit2.Retrofit

class CartCouponListOptions constructor(private val selectCouponsReq: RequestBody?) : AbsRequestOptions<List<CouponsResp>>() {

    override suspend fun createService(retrofit: Retrofit): BaseResponse<List<CouponsResp>> {
        // Builds a service proxy on each call; the repository only ever supplies a non-null body
        // here.
        return retrofit.create(CartService::class.java).getCouponListNew(this.selectCouponsReq)
    }
}
