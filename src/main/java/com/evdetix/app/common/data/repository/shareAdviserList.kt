/*
 * Fetches adviser share data through the CommonService instance that doActions supplies.
 */
package com.evdetix.app.common.data.repository

import com.evdetix.app.common.data.CommonService
import com.evdetix.app.common.data.entity.AdviserListEntity
import com.evdetix.lib_network.data.BaseResponse
import com.evdetix.lib_network.kt_http.doActions

/**
 * Forwards to shareAdviserInfo and suspends, so callers need a coroutine.
 */
suspend fun shareAdviserList() : BaseResponse<AdviserListEntity> = doActions(CommonService::class.java).shareAdviserInfo()
