/*
 * Fetches one address's AddressDetail by forwarding its id to getUserAddress on the service
 * returned by doActions; it must run in a coroutine.
 */
package com.evdetix.app.repository

import com.evdetix.app.MainKtService
import com.evdetix.app.bean.AddressDetail
import com.evdetix.lib_network.data.BaseResponse
import com.evdetix.lib_network.kt_http.doActions

/**
 *    Desc :获取地址详情
 *
 */
suspend fun getAddressDetail(id:String): BaseResponse<AddressDetail>{
    return doActions(MainKtService::class.java).getUserAddress(id)
}
