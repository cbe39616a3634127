/*
 * Fetches one page of heavy items from the DiscoverService that doActions returns, and gives back
 * the BaseResponse.
 */
package com.evdetix.app.data.repository

import com.evdetix.app.bean.HeavyBean
import com.evdetix.app.data.DiscoverService
import com.evdetix.lib_network.data.BaseResponse
import com.evdetix.lib_network.kt_http.doActions

/**
 * The page value goes to the service unchanged, with no bounds check.
 */
suspend fun heavyNewList(page: Int): BaseResponse<HeavyBean> {
    return doActions(DiscoverService::class.java, HeavyNewListOptions)
        .getHeavyNewList(page)
}
