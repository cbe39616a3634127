/*
 * Forwards a message type to MineKtService's one-argument deleteMessage and returns a String-typed
 * response.
 */
package com.evdetix.mine.repository

import com.evdetix.lib_network.data.BaseResponse
import com.evdetix.lib_network.kt_http.doActions
import com.evdetix.mine.MineKtService

suspend fun deleteMessage(type:String?): BaseResponse<String> =
    doActions(MineKtService::class.java).deleteMessage(type)
