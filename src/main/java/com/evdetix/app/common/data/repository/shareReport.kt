/*
 * Sends id, type and productType to CommonService.shareReport through the instance doActions
 * provides.
 */
package com.evdetix.app.common.data.repository

import com.evdetix.app.common.data.CommonService
import com.evdetix.lib_network.data.BaseResponse
import com.evdetix.lib_network.kt_http.doActions

/**
 * The payload is typed Any, so callers must cast it to read it; id and productType may be null.
 */
suspend fun shareReport(id: String?, type: Int, productType: String?) : BaseResponse<Any> = doActions(CommonService::class.java).shareReport(id, type, productType)
