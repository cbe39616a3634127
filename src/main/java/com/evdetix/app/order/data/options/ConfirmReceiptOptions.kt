/*
 * Wraps the confirm-receipt call on the order service as request options, so the order id given at
 * construction becomes the call's only argument.
 */
package com.evdetix.app.order.data.options

import com.evdetix.app.order.data.OrderService
import com.evdetix.lib_network.data.BaseResponse
import com.evdetix.lib_network.kt_http.config.AbsRequestOptions
import retrofit2.Retrofit

class ConfirmReceiptOptions(private val id: String) : AbsRequestOptions<Any>() {
    override suspend fun createService(retrofit: Retrofit): BaseResponse<Any> {
        val service = retrofit.create(OrderService::class.java)
        return service.confirmReceipt(id)
    }
}
