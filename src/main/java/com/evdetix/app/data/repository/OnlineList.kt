/*
 * Fetches one DiscoverTemplateEntity.Product for productType from the DiscoverService that
 * doActions returns, using OnlineListOptions.
 */
package com.evdetix.app.data.repository

import com.evdetix.app.data.DiscoverService
import com.evdetix.app.data.entity.DiscoverTemplateEntity
import com.evdetix.lib_network.data.BaseResponse
import com.evdetix.lib_network.kt_http.doActions

/**
 * productType goes to getOnlineList unchanged.
 */
suspend fun onlineList(productType: String): BaseResponse<DiscoverTemplateEntity.Product> {
    return doActions(DiscoverService::class.java, OnlineListOptions)
        .getOnlineList(productType)
}
