/*
 * Takes no arguments and returns the service's getAddressList result, a BaseResponse wrapping a
 * list of AddressBean items, from a suspending call.
 */
package com.evdetix.app.repository

import com.evdetix.app.MainKtService
import com.evdetix.app.common.data.entity.AddressBean
import com.evdetix.lib_network.data.BaseResponse
import com.evdetix.lib_network.kt_http.doActions

/**
 *    Desc :获取地址列表
 *
 */
suspend fun getAddressList(): BaseResponse<List<AddressBean>>{
   return doActions(MainKtService::class.java).getAddressList()
}
