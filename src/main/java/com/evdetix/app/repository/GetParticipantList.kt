/*
 * Retrieves the attendee list from the main service; the call sends no paging or filter arguments.
 */
package com.evdetix.app.repository

import com.evdetix.app.MainKtService
import com.evdetix.app.order.data.entity.AttendeeBean
import com.evdetix.lib_network.data.BaseResponse
import com.evdetix.lib_network.kt_http.doActions

/**
 * 获取参会人列表
 */
internal suspend fun getParticipantList(): BaseResponse<List<AttendeeBean>> {
    // The list arrives inside BaseResponse and is returned unchanged.
    return doActions(MainKtService::class.java).getParticipantList()
}
