/*
 * Calls getSerialDetail on the MainKtService from doActions with serialId and fromUserId and
 * returns its BaseResponse of SerialDetailResp unchanged.
 */
package com.evdetix.app.repository

import com.evdetix.app.MainKtService
import com.evdetix.lib_common.bean.SerialDetailResp
import com.evdetix.lib_network.data.BaseResponse
import com.evdetix.lib_network.kt_http.doActions

suspend fun getSerialDetail(serialId:String,fromUserId:String): BaseResponse<SerialDetailResp> = doActions(MainKtService::class.java).getSerialDetail(serialId, fromUserId)
