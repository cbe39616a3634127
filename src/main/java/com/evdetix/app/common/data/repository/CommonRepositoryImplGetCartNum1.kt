/*
 * Calls CommonService.getTotalPrice through doActions with no arguments and returns its
 * CartTotalPriceEntity response unchanged.
 */
package com.evdetix.app.common.data.repository

import com.evdetix.app.common.data.CommonService
import com.evdetix.app.common.data.entity.CartTotalPriceEntity
import com.evdetix.lib_network.data.BaseResponse
import com.evdetix.lib_network.kt_http.doActions

internal suspend fun CommonRepositoryImpl.getCartNum1(): BaseResponse<CartTotalPriceEntity> =
    doActions(CommonService::class.java).getTotalPrice()
