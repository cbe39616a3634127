/*
 * Fetches the whole lead read list of HeavyGoodsBean items from DiscoverService in one call, with
 * no page parameter.
 */
package com.evdetix.app.data.repository

import com.evdetix.app.bean.HeavyGoodsBean
import com.evdetix.app.data.DiscoverService
import com.evdetix.lib_network.data.BaseResponse
import com.evdetix.lib_network.kt_http.doActions

suspend fun leadReadList(): BaseResponse<List<HeavyGoodsBean>> {
    return doActions(DiscoverService::class.java, LeadReadListOptions)
        .getLeadReadList()
}
