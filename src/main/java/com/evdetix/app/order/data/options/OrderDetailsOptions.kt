/*
 * Request options that fetch one order's details: createService builds the order service from the
 * given Retrofit instance and passes the stored id straight to getOrderDetails.
 */
package com.evdetix.app.order.data.options

import com.evdetix.app.order.data.OrderService
import com.evdetix.app.order.data.entity.OrderDetailEntity
import com.evdetix.lib_network.data.BaseResponse
import com.evdetix.lib_network.kt_http.config.AbsRequestOptions
import retrofit2.Retrofit

class OrderDetailsOptions(private val id: String) : AbsRequestOptions<OrderDetailEntity>() {
    override suspend fun createService(retrofit: Retrofit): BaseResponse<OrderDetailEntity> {
        val service = retrofit.create(OrderService::class.java)
        return service.getOrderDetails(id)
    }
}
