/*
 * Passes the AttendeeBean to insertParticipant on the MainKtService from doActions and returns the
 * BaseResponse-wrapped AttendeeBean it answers with.
 */
package com.evdetix.app.repository

import com.evdetix.app.MainKtService
import com.evdetix.app.order.data.entity.AttendeeBean
import com.evdetix.lib_network.data.BaseResponse
import com.evdetix.lib_network.kt_http.doActions

suspend fun insertParticipant(bean: AttendeeBean): BaseResponse<AttendeeBean> = doActions(MainKtService::class.java).insertParticipant(bean)
