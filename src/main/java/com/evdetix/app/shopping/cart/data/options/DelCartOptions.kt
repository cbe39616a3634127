/*
 * Wraps a DelCartBody as a delete-cart request whose response payload is typed Any, so only the
 * wrapper's own fields carry typed information.
 */
package com.evdetix.app.shopping.cart.data.options

import com.evdetix.app.shopping.cart.data.body.DelCartBody
import com.evdetix.app.shopping.cart.service.CartService
import com.evdetix.lib_network.data.BaseResponse
import com.evdetix.lib_network.kt_http.config.AbsRequestOptions
import retrofit2.Retrofit

class DelCartOptions constructor(private val body: DelCartBody) : AbsRequestOptions<Any>() {
    override suspend fun createService(retrofit: Retrofit): BaseResponse<Any> {
        return retrofit.create(CartService::class.java).delCart(this.body)
    }
}
