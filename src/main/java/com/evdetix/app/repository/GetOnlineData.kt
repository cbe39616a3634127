/*
 * Looks up the online information for a QR code by its id through the main service.
 */
package com.evdetix.app.repository

import com.evdetix.app.MainKtService
import com.evdetix.app.bean.QrCodeOnlineResp
import com.evdetix.lib_network.data.BaseResponse
import com.evdetix.lib_network.kt_http.doActions

/**
 * 获取二维码在线信息
 */
internal suspend fun getOnlineData(id: String): BaseResponse<QrCodeOnlineResp> {
    // The service's response is handed back without any check or error handling.
    return doActions(MainKtService::class.java).getCodeOnlineInfo(id)
}
