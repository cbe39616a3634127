/*
 * Request options for one page of the order list, filtered by status and product type; the three
 * constructor values are passed unchanged, in that order, to getOrderList.
 */
package com.evdetix.app.order.data.options

import com.evdetix.app.order.data.OrderService
import com.evdetix.app.order.data.entity.OrderEntity
import com.evdetix.lib_network.data.BaseResponse
import com.evdetix.lib_network.kt_http.config.AbsRequestOptions
import retrofit2.Retrofit

class OrderListOptions(
    private val status: Int,
    private val productType: String,
    private val page: Int
) : AbsRequestOptions<OrderEntity>() {
    override suspend fun createService(retrofit: Retrofit): BaseResponse<OrderEntity> {
        val service = retrofit.create(OrderService::class.java)
        return service.getOrderList(status, productType, page)
    }
}
