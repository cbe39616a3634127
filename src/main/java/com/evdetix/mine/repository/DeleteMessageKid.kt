/*
 * Overloads deleteMessage by adding kid, and calls MineKtService's two-argument deleteMessage with
 * both values.
 */
package com.evdetix.mine.repository

import com.evdetix.lib_network.data.BaseResponse
import com.evdetix.lib_network.kt_http.doActions
import com.evdetix.mine.MineKtService

suspend fun deleteMessage(type:String?,kid:String?): BaseResponse<String> =
    doActions(MineKtService::class.java).deleteMessage(type, kid)
