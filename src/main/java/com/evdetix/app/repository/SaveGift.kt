/*
 * Hands the Greetings object to saveGift on the MainKtService from doActions and returns the
 * BaseResponse of Any unchanged.
 */
package com.evdetix.app.repository

import com.evdetix.app.MainKtService
import com.evdetix.lib_common.bean.Greetings
import com.evdetix.lib_network.data.BaseResponse
import com.evdetix.lib_network.kt_http.doActions

suspend fun saveGift(greetings: Greetings): BaseResponse<Any> = doActions(MainKtService::class.java).saveGift(greetings)
