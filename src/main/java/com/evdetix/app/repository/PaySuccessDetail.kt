/*
 * Looks up the PayShopBean for one orderId through paySuccessDetail on the MainKtService from
 * doActions and returns its BaseResponse.
 */
package com.evdetix.app.repository

import com.evdetix.app.MainKtService
import com.evdetix.lib_common.bean.PayShopBean
import com.evdetix.lib_network.data.BaseResponse
import com.evdetix.lib_network.kt_http.doActions

suspend fun paySuccessDetail(orderId: String):BaseResponse<PayShopBean> = doActions(MainKtService::class.java).paySuccessDetail(orderId)
