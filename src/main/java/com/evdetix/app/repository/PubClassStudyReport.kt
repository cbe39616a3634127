/*
 * Passes orderId and productId to pubClassStudyReport on the MainKtService from doActions and
 * returns a BaseResponse whose payload type is Any.
 */
package com.evdetix.app.repository

import com.evdetix.app.MainKtService
import com.evdetix.lib_network.data.BaseResponse
import com.evdetix.lib_network.kt_http.doActions

suspend fun pubClassStudyReport(orderId:String,
                                productId:String):BaseResponse<Any>
        = doActions(MainKtService::class.java).pubClassStudyReport(orderId,productId)
