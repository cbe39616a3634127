/*
 * Adds readMessage to MineKtRepositoryImpl, passing type and kid unchanged to the MineKtService
 * instance that doActions returns.
 */
package com.evdetix.mine.repository

import com.evdetix.lib_network.data.BaseResponse
import com.evdetix.lib_network.kt_http.doActions
import com.evdetix.mine.MineKtService

suspend fun MineKtRepositoryImpl.readMessage(type: String, kid: String): BaseResponse<String> =
    doActions(MineKtService::class.java).readMessage(type, kid)
