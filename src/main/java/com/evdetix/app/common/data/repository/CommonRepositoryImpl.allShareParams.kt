/*
 * Fetches share parameters for a given type by asking doActions for a CommonService and returning
 * its response unchanged.
 */
package com.evdetix.app.common.data.repository

import com.evdetix.app.common.data.CommonService
import com.evdetix.app.common.data.entity.ShareParamsEntity
import com.evdetix.lib_network.data.BaseResponse
import com.evdetix.lib_network.kt_http.doActions

suspend fun allShareParams(type: String): BaseResponse<ShareParamsEntity> {
    val service: CommonService = doActions(CommonService::class.java)
    return service.allShareParams(type)

}
