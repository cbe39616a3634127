/*
 * Resolves the information for a scanned code from an id and an ISBN through the main service.
 */
package com.evdetix.app.repository

import com.evdetix.app.MainKtService
import com.evdetix.app.bean.ScanInfoEntity
import com.evdetix.lib_network.data.BaseResponse
import com.evdetix.lib_network.kt_http.doActions

/**
 * 获取扫码识别信息
 */
internal suspend fun getScanInfo(id: String, isbn: String): BaseResponse<ScanInfoEntity> {
    // The third argument is fixed to "Android", so every request reports that platform and callers
    // cannot change it.
    return doActions(MainKtService::class.java).getScanInfo(id, isbn, "Android")
}
