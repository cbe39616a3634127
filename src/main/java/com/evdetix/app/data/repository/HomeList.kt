/*
 * Loads one page of the home feed from the DiscoverService that doActions returns, using
 * HomeListOptions; the result is a ListRespWarp inside a BaseResponse.
 */
package com.evdetix.app.data.repository

import com.evdetix.app.bean.HomeResp
import com.evdetix.app.data.DiscoverService
import com.evdetix.lib_common.bean.ListRespWarp
import com.evdetix.lib_network.data.BaseResponse
import com.evdetix.lib_network.kt_http.doActions

suspend fun homeList(page: Int): BaseResponse<ListRespWarp<HomeResp>> {
    return doActions(DiscoverService::class.java, HomeListOptions)
        .getHomeList(page)
}
