/*
 * Suspending wrapper that passes the nullable fromUserId unchanged to CommonService.getInvolve and
 * returns its BaseResponse to the caller.
 */
package com.evdetix.app.common.data.repository

import com.evdetix.app.common.data.CommonService
import com.evdetix.app.common.data.entity.InvolveBean
import com.evdetix.lib_network.data.BaseResponse
import com.evdetix.lib_network.kt_http.doActions

/**
 * 是否参与活动
 */
suspend fun getInvolve(
    fromUserId: String?
): BaseResponse<InvolveBean> {
    return doActions(CommonService::class.java).getInvolve(fromUserId)
}
