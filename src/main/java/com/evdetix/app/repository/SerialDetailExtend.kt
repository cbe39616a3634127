/*
 * Suspending call that fetches serial detail through MainKtService and returns its wrapped
 * response unchanged.
 */
package com.evdetix.app.repository

import com.evdetix.app.MainKtService
import com.evdetix.lib_common.bean.SerialDetailResp
import com.evdetix.lib_network.data.BaseResponse
import com.evdetix.lib_network.kt_http.doActions

suspend fun serialDetailExtend(
    serialId: String,
    fromUserId: String?
): BaseResponse<SerialDetailResp> {
    return MainKtService::class.java.doActions().serialDetailExtend(serialId, fromUserId)
}
