/*
 * Sends id and type to getProductReserve on DiscoverService and returns the
 * DiscoverTemplateEntity.Product response.
 */
package com.evdetix.app.data.repository

import com.evdetix.app.data.DiscoverService
import com.evdetix.app.data.entity.DiscoverTemplateEntity
import com.evdetix.lib_network.data.BaseResponse
import com.evdetix.lib_network.kt_http.doActions

suspend fun productReserve(id: String, type: String): BaseResponse<DiscoverTemplateEntity.Product> {
    // doActions is given ProductReserveOptions, whose body is empty.
    return doActions(DiscoverService::class.java, ProductReserveOptions)
        .getProductReserve(id, type)
}
