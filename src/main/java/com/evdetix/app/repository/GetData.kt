/*
 * Suspending lookup that forwards an id to getCodeInfo on the doActions service and returns its
 * CaptureBean response unchanged.
 */
package com.evdetix.app.repository

import com.evdetix.app.MainKtService
import com.evdetix.app.bean.CaptureBean
import com.evdetix.lib_network.data.BaseResponse
import com.evdetix.lib_network.kt_http.doActions

suspend fun getData(id : String): BaseResponse<CaptureBean> {
    return doActions(MainKtService::class.java).getCodeInfo(id)

}
