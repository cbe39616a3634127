/*
 * Calls the service's getLogout and hands back its untyped BaseResponse without inspecting it.
 */
package com.evdetix.mine.repository

import com.evdetix.lib_network.data.BaseResponse
import com.evdetix.lib_network.kt_http.doActions
import com.evdetix.mine.MineKtService

suspend fun logout(): BaseResponse<Any> = doActions(MineKtService::class.java)
    .getLogout()
