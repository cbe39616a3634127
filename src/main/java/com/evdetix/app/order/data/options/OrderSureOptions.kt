/*
 * Request options that send a supplement body to the order service's supplement call and return
 * its untyped response; the body is passed through exactly as given.
 */
package com.evdetix.app.order.data.options

import com.evdetix.app.order.data.OrderService
import com.evdetix.app.order.data.body.SupplementBody
import com.evdetix.lib_network.data.BaseResponse
import com.evdetix.lib_network.kt_http.config.AbsRequestOptions
import retrofit2.Retrofit

class OrderSureOptions(private val body: SupplementBody) : AbsRequestOptions<Any>() {
    override suspend fun createService(retrofit: Retrofit): BaseResponse<Any> {
        val service = retrofit.create(OrderService::class.java)
        return service.supplement(body)
    }
}
