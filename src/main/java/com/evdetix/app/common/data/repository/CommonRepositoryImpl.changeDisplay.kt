/*
 * Sends a shelf's new display value through a CommonService from doActions and returns the plain
 * string response.
 */
package com.evdetix.app.common.data.repository

import com.evdetix.app.common.data.CommonService
import com.evdetix.lib_network.data.BaseResponse
import com.evdetix.lib_network.kt_http.doActions

suspend fun changeDisplay(shelfId: String, display: String): BaseResponse<String> {
    val service: CommonService = doActions(CommonService::class.java)
    return service.changeDisplay(shelfId, display)
}
