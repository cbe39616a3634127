/*
 * Sends the ParseAddressBean to parseAddress on the MainKtService from doActions and returns the
 * resulting AddressDetail inside its BaseResponse.
 */
package com.evdetix.app.repository

import com.evdetix.app.MainKtService
import com.evdetix.app.bean.AddressDetail
import com.evdetix.app.bean.ParseAddressBean
import com.evdetix.lib_network.data.BaseResponse
import com.evdetix.lib_network.kt_http.doActions

suspend fun parseAddress(bean: ParseAddressBean):BaseResponse<AddressDetail> = doActions(MainKtService::class.java).parseAddress(bean)
