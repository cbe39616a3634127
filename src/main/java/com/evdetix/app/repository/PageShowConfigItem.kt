/*
 * Asks the MainKtService from doActions for the PageShowConfigItemBean of one pageCode and returns
 * its BaseResponse unchanged.
 */
package com.evdetix.app.repository

import com.evdetix.app.MainKtService
import com.evdetix.lib_common.bean.PageShowConfigItemBean
import com.evdetix.lib_network.data.BaseResponse
import com.evdetix.lib_network.kt_http.doActions

suspend fun pageShowConfigItem(pageCode:String): BaseResponse<PageShowConfigItemBean> = doActions(MainKtService::class.java).pageShowConfigItem(pageCode)
