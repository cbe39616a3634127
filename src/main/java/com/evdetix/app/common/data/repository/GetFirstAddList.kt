/*
 * Suspending wrapper that passes page, size and the optional fromUserId straight to
 * CommonService.getFirstAddList and returns its response.
 */
package com.evdetix.app.common.data.repository

import com.evdetix.app.common.data.CommonService
import com.evdetix.app.common.data.entity.FirstAddBean
import com.evdetix.lib_network.data.BaseResponse
import com.evdetix.lib_network.kt_http.doActions

/**
 * 首次加群成功
 */
suspend fun getFirstAddList(
    page: Int, size: String, fromUserId: String?
): BaseResponse<FirstAddBean> {
    // A null fromUserId is forwarded as is; no default is filled in here.
    return doActions(CommonService::class.java).getFirstAddList(page, size, fromUserId)
}
