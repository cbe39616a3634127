/*
 * Wraps an UpdateCartBody as a cart-update request; the response carries a list of CartListEntity
 * items rather than an empty acknowledgement, so callers can read cart rows from the same reply.
 */
package com.evdetix.app.shopping.cart.data.options

import com.evdetix.app.shopping.cart.data.body.UpdateCartBody
import com.evdetix.app.shopping.cart.data.entity.CartListEntity
import com.evdetix.app.shopping.cart.service.CartService
import com.evdetix.lib_network.data.BaseResponse
import com.evdetix.lib_network.kt_http.config.AbsRequestOptions
import retrofit2.Retrofit

class UpdateCartOptions constructor(private val body: UpdateCartBody) : AbsRequestOptions<List<CartListEntity>>() {
    override suspend fun createService(retrofit: Retrofit): BaseResponse<List<CartListEntity>> {
        return retrofit.create(CartService::class.java).updateCart(this.body)
    }
}
