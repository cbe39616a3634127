/*
 * Loads one attendee's details by id from the main service as an AttendeeBean response.
 */
package com.evdetix.app.repository

import com.evdetix.app.MainKtService
import com.evdetix.app.order.data.entity.AttendeeBean
import com.evdetix.lib_network.data.BaseResponse
import com.evdetix.lib_network.kt_http.doActions

/**
 * 获取参会人详情
 */
internal suspend fun getParticipantDetail(id: String): BaseResponse<AttendeeBean> {
    // Needs a coroutine context, and any exception from the call propagates.
    return doActions(MainKtService::class.java).getParticipantDetail(id)
}
