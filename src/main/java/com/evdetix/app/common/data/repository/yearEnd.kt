/*
 * Fetches year-end share info, wrapped in BaseResponse, from CommonService via doActions.
 */
package com.evdetix.app.common.data.repository

import com.evdetix.app.common.data.CommonService
import com.evdetix.app.common.data.entity.YearEndShareInfo
import com.evdetix.lib_network.data.BaseResponse
import com.evdetix.lib_network.kt_http.doActions

/**
 * This suspending call takes no arguments and forwards straight to CommonService.yearEnd.
 */
suspend fun yearEnd() : BaseResponse<YearEndShareInfo> = doActions(CommonService::class.java).yearEnd()
