/*
 * Fetches the details of one live entry, found by id, from DiscoverService.
 */
package com.evdetix.app.data.repository

import com.evdetix.app.data.DiscoverService
import com.evdetix.app.live.bean.LiveDetailsBean
import com.evdetix.lib_network.data.BaseResponse
import com.evdetix.lib_network.kt_http.doActions

suspend fun liveDetails(id: String): BaseResponse<LiveDetailsBean> {
    // doActions gets no options function for this request.
    return doActions(DiscoverService::class.java)
        .getLiveDetails(id)
}
