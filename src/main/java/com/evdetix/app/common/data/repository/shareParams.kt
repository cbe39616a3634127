/*
 * Requests share parameters from the CommonService obtained via doActions, returning a
 * ShareParamsEntity inside BaseResponse.
 */
package com.evdetix.app.common.data.repository

import com.evdetix.app.common.data.CommonService
import com.evdetix.app.common.data.entity.ShareParamsEntity
import com.evdetix.lib_network.data.BaseResponse
import com.evdetix.lib_network.kt_http.doActions

/**
 * Both strings are non-null here and are forwarded in the same order.
 */
suspend fun shareParams(shareParam: String, shareType: String) : BaseResponse<ShareParamsEntity> = doActions(CommonService::class.java).shareParams(shareParam, shareType)
