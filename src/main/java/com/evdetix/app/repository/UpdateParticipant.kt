/*
 * Suspending call that sends an AttendeeBean through MainKtService's updateParticipant and returns
 * the untyped response.
 */
package com.evdetix.app.repository

import com.evdetix.app.MainKtService
import com.evdetix.app.order.data.entity.AttendeeBean
import com.evdetix.lib_network.data.BaseResponse
import com.evdetix.lib_network.kt_http.doActions

suspend fun updateParticipant(bean: AttendeeBean): BaseResponse<Any> {
    return MainKtService::class.java.doActions().updateParticipant(bean)
}
