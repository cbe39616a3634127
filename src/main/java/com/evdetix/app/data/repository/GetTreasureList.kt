/*
 * Fetches a treasure page by passing page to DiscoverService, which is obtained through doActions
 * with TreasureListOptions, and that keeps the default request options.
 */
package com.evdetix.app.data.repository

import com.evdetix.app.bean.TreasureBean
import com.evdetix.app.data.DiscoverService
import com.evdetix.lib_network.data.BaseResponse
import com.evdetix.lib_network.kt_http.doActions

suspend fun getTreasureList(page: Int): BaseResponse<TreasureBean> {
    val service = doActions(DiscoverService::class.java, TreasureListOptions)
    return service.getTreasureList(page)
}
