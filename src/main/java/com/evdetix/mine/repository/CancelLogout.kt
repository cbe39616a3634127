/*
 * Calls MineKtService's getCancelLogout with no arguments and returns its response, whose payload
 * is typed Any.
 */
package com.evdetix.mine.repository

import com.evdetix.lib_network.data.BaseResponse
import com.evdetix.lib_network.kt_http.doActions
import com.evdetix.mine.MineKtService

suspend fun cancelLogout(): BaseResponse<Any> =
    doActions(MineKtService::class.java).getCancelLogout()
