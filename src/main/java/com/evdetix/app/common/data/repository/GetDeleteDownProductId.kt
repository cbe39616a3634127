/*
 * Suspending wrapper that forwards the id list to CommonService.getDeleteDownProductId and returns
 * its BaseResponse unchanged; callers need a coroutine.
 */
package com.evdetix.app.common.data.repository

import com.evdetix.app.common.data.CommonService
import com.evdetix.app.common.data.entity.DeleteDownProductIdEntity
import com.evdetix.lib_network.data.BaseResponse
import com.evdetix.lib_network.kt_http.doActions

suspend fun getDeleteDownProductId(idList:List<String>): BaseResponse<DeleteDownProductIdEntity> {
    return doActions(CommonService::class.java).getDeleteDownProductId(idList)
}
