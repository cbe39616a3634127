/*
 * Requests ad details for the given positions from a CommonService and returns the list response
 * unchanged.
 */
package com.evdetix.app.common.data.repository

import com.evdetix.app.common.data.CommonService
import com.evdetix.app.common.data.entity.AdDetailEntity
import com.evdetix.lib_network.data.BaseResponse
import com.evdetix.lib_network.kt_http.doActions

/**
 * The three nullable ids are forwarded unchecked, and only positions must be non-null.
 */
suspend fun getAdDetail(productType: String?, productId: String?, orderId: String?, positions: String): BaseResponse<List<AdDetailEntity>> {
    val service: CommonService =
        doActions(CommonService::class.java)
    return service.getAdDetail(productType, productId, orderId, positions)
}
