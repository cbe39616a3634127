/*
 * Retrofit interface for the five cart endpoints; each method is suspend and returns the
 * BaseResponse directly, and the options classes call these through proxies built by
 * Retrofit.create.
 */
package com.evdetix.app.shopping.cart.service

import com.evdetix.app.common.data.entity.CartTotalPriceEntity
import com.evdetix.app.common.data.entity.CouponsResp
import com.evdetix.app.shopping.cart.data.body.DelCartBody
import com.evdetix.app.shopping.cart.data.body.UpdateCartBody
import com.evdetix.app.shopping.cart.data.entity.CartDataEntity
import com.evdetix.app.shopping.cart.data.entity.CartListEntity
import com.evdetix.lib_network.data.BaseResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface CartService {

    /**
     * The leading slash makes every path here resolve from the base URL's host root, dropping any
     * path segment the base URL carries.
     */
    @GET("/micro-order-server/customer/v3/cart/list")
    suspend fun getCartList(
        @Query("cartType") cartType: String,
        @Query("packageVip") packageVip: String
    ): BaseResponse<CartDataEntity>

    /**
     * Takes a prebuilt RequestBody, so the caller controls the serialization and content type of
     * the coupon query.
     */
    @POST("/micro-order-server/customer/v2/order/couponList")
    suspend fun getCouponListNew(@Body data: RequestBody?): BaseResponse<List<CouponsResp>>

    @POST("/micro-order-server/customer/v1/cart/updateByMobile")
    suspend fun updateCart(@Body body: UpdateCartBody): BaseResponse<List<CartListEntity>>

    /**
     * Deletion is sent as a POST with a body, not as an HTTP DELETE.
     */
    @POST("/micro-order-server/customer/v1/cart/deleteByMobile")
    suspend fun delCart(@Body body: DelCartBody): BaseResponse<Any>

    @GET("/micro-order-server/customer/v3/cart/totalPrice")
    suspend fun getTotalPrice(
        @Query("cartType") cartType: String,
        @Query("packageVip") packageVip: String
    ): BaseResponse<CartTotalPriceEntity>
}
