/*
 * Asks a CommonService from doActions for the sign-in status and returns its response as is.
 */
package com.evdetix.app.common.data.repository

import com.evdetix.app.common.data.CommonService
import com.evdetix.app.common.data.entity.SignInStatus
import com.evdetix.lib_network.data.BaseResponse
import com.evdetix.lib_network.kt_http.doActions

/**
 * Takes no arguments and, being suspend, must run inside a coroutine.
 */
suspend fun fetchHasCheckedIn(): BaseResponse<SignInStatus> {
    val service: CommonService = doActions(CommonService::class.java)
    return service.fetchHasCheckedIn()

}
