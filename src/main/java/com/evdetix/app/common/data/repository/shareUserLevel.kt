/*
 * Fetches user level share info through the CommonService that doActions supplies.
 */
package com.evdetix.app.common.data.repository

import com.evdetix.app.common.data.CommonService
import com.evdetix.app.common.data.entity.UserLevelShareInfo
import com.evdetix.lib_network.data.BaseResponse
import com.evdetix.lib_network.kt_http.doActions

/**
 * Takes no arguments and suspends until the BaseResponse arrives.
 */
suspend fun shareUserLevel() : BaseResponse<UserLevelShareInfo> = doActions(CommonService::class.java).shareUserLevel()
