/*
 * Fetches the home-screen DiscoverTemplateEntity from DiscoverService and takes no arguments.
 */
package com.evdetix.app.data.repository

import com.evdetix.app.data.DiscoverService
import com.evdetix.app.data.entity.DiscoverTemplateEntity
import com.evdetix.lib_network.data.BaseResponse
import com.evdetix.lib_network.kt_http.doActions

suspend fun homeShow(): BaseResponse<DiscoverTemplateEntity> {
    // doActions gets no options function here, unlike the list requests.
    return doActions(DiscoverService::class.java)
        .getHomeShow()
}
