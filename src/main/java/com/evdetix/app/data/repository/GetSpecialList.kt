/*
 * Fetches one page of the special list by passing page, sortType and size unchanged to a
 * DiscoverService call.
 */
package com.evdetix.app.data.repository

import com.evdetix.app.bean.SpecialBean
import com.evdetix.app.data.DiscoverService
import com.evdetix.lib_common.bean.ListRespWarp
import com.evdetix.lib_network.data.BaseResponse
import com.evdetix.lib_network.kt_http.doActions

suspend fun getSpecialList(page: Int, sortType: Int, size: Int): BaseResponse<ListRespWarp<SpecialBean>> {
    // The service is obtained on every call and configured by SpecialListOptions.
    val service = doActions(DiscoverService::class.java, SpecialListOptions)
    return service.getSpecialList(page, sortType, size)
}
