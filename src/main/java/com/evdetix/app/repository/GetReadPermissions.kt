/*
 * Fetches the read-permission data for one product, identified by productId, from the main
 * service.
 */
package com.evdetix.app.repository

import com.evdetix.app.MainKtService
import com.evdetix.app.search.bean.ReadPermissionsBean
import com.evdetix.lib_network.data.BaseResponse
import com.evdetix.lib_network.kt_http.doActions

/**
 * 获取阅读权限
 */
internal suspend fun getReadPermissions(productId: String): BaseResponse<ReadPermissionsBean> {
    // The bean comes back inside BaseResponse, and nothing checks it here.
    return doActions(MainKtService::class.java).getReadPermissions(productId)
}
