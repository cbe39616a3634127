/*
 * Describes the cart total-price request; it takes the same cartType and packageVip pair as
 * CartListOptions and sends them as query parameters to CartService.getTotalPrice.
 */
package com.evdetix.app.shopping.cart.data.options

import com.evdetix.app.common.data.entity.CartTotalPriceEntity
import com.evdetix.app.shopping.cart.service.CartService
import com.evdetix.lib_network.data.BaseResponse
import com.evdetix.lib_network.kt_http.config.AbsRequestOptions
import retrofit2.Retrofit

class TotalPriceOptions constructor(private val cartType: String, private val packageVip: String) :
    AbsRequestOptions<CartTotalPriceEntity>() {
    override suspend fun createService(retrofit: Retrofit): BaseResponse<CartTotalPriceEntity> {
        // A new CartService proxy is created from the supplied Retrofit on each call.
        return retrofit.create(CartService::class.java).getTotalPrice(cartType,packageVip)
    }
}
