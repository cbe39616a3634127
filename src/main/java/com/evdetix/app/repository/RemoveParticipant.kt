/*
 * Forwards id to removeParticipant on the MainKtService from doActions and returns its untyped
 * BaseResponse of Any.
 */
package com.evdetix.app.repository

import com.evdetix.app.MainKtService
import com.evdetix.lib_network.data.BaseResponse
import com.evdetix.lib_network.kt_http.doActions

suspend fun removeParticipant(id:String):BaseResponse<Any>
        = doActions(MainKtService::class.java).removeParticipant(id)
