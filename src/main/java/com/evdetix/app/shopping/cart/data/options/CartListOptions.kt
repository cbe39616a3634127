/*
 * Describes the cart-list request: cartType and packageVip are stored and sent as query parameters
 * to CartService.getCartList when createService runs.
 */
package com.evdetix.app.shopping.cart.data.options

import com.evdetix.app.shopping.cart.data.entity.CartDataEntity
import com.evdetix.app.shopping.cart.service.CartService
import com.evdetix.lib_network.data.BaseResponse
import com.evdetix.lib_network.kt_http.config.AbsRequestOptions
import retrofit2.Retrofit

/**
 * 购物车列表
 */
class CartListOptions constructor(private val cartType: String, private val packageVip: String) : AbsRequestOptions<CartDataEntity>() {
    override suspend fun createService(retrofit: Retrofit): BaseResponse<CartDataEntity> {
        // Both strings pass through untouched, so any validation or defaults belong to the caller.
        return retrofit.create(CartService::class.java).getCartList(cartType, packageVip)
    }
}
