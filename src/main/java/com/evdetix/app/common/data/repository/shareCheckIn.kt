/*
 * Fetches check-in share data as a CheckInShareInfo wrapped in BaseResponse.
 */
package com.evdetix.app.common.data.repository

import com.evdetix.app.common.data.CommonService
import com.evdetix.app.common.data.entity.CheckInShareInfo
import com.evdetix.lib_network.data.BaseResponse
import com.evdetix.lib_network.kt_http.doActions

/**
 * Takes no arguments and suspends until the CommonService call from doActions returns.
 */
suspend fun shareCheckIn() : BaseResponse<CheckInShareInfo> = doActions(CommonService::class.java).shareCheckIn()
