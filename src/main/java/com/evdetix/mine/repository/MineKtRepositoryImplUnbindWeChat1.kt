/*
 * Asks MineKtService to unbind WeChat, with no arguments, and returns its untyped BaseResponse
 * unchanged.
 */
package com.evdetix.mine.repository

import com.evdetix.lib_network.data.BaseResponse
import com.evdetix.lib_network.kt_http.doActions
import com.evdetix.mine.MineKtService

suspend fun MineKtRepositoryImpl.unbindWeChat(): BaseResponse<Any> =
    doActions(MineKtService::class.java).unbindWeChat()
