/*
 * Forwards id, operate and position in that order to CommonService.getCouponData through doActions
 * and returns the CouponShowEntity response as is.
 */
package com.evdetix.app.common.data.repository

import com.evdetix.app.common.data.CommonService
import com.evdetix.app.common.data.entity.CouponShowEntity
import com.evdetix.lib_network.data.BaseResponse
import com.evdetix.lib_network.kt_http.doActions

internal suspend fun CommonRepositoryImpl.getCouponData1(id: String, operate: String, position: String): BaseResponse<CouponShowEntity> =
    doActions(CommonService::class.java).getCouponData(id, operate, position)
