/*
 * Fetches a page-show config item as a String by passing value to DiscoverService, obtained
 * through doActions with PageShowConfigItemOptions, which keeps the default options.
 */
package com.evdetix.app.data.repository

import com.evdetix.app.data.DiscoverService
import com.evdetix.lib_network.data.BaseResponse
import com.evdetix.lib_network.kt_http.doActions

suspend fun pageShowConfigItem(value: String): BaseResponse<String> {
    val service = doActions(DiscoverService::class.java, PageShowConfigItemOptions)
    return service.pageShowConfigItem(value)
}
