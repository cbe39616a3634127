/*
 * Calls MineKtService's getAddressList with no parameters and returns a BaseResponse wrapping a
 * List of AddressBean.
 */
package com.evdetix.mine.repository

import com.evdetix.app.common.data.entity.AddressBean
import com.evdetix.lib_network.data.BaseResponse
import com.evdetix.lib_network.kt_http.doActions
import com.evdetix.mine.MineKtService

suspend fun getAddressList(): BaseResponse<List<AddressBean>> =
    doActions(MineKtService::class.java).getAddressList()
