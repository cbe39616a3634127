/*
 * Calls productAppointInfo with orderId on the MainKtService from doActions and returns a
 * BaseResponse typed as PageShowConfigItemBean.
 */
package com.evdetix.app.repository

import com.evdetix.app.MainKtService
import com.evdetix.lib_common.bean.PageShowConfigItemBean
import com.evdetix.lib_network.data.BaseResponse
import com.evdetix.lib_network.kt_http.doActions

suspend fun productAppointInfo(orderId:String): BaseResponse<PageShowConfigItemBean> = doActions(MainKtService::class.java).productAppointInfo(orderId)
