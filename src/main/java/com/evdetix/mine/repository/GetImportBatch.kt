/*
 * Submits a caller-built request body to the service's getImportBatch call and returns the
 * response, whose payload is a single String.
 */
package com.evdetix.mine.repository

import com.evdetix.lib_network.data.BaseResponse
import com.evdetix.lib_network.kt_http.doActions
import com.evdetix.mine.MineKtService
import okhttp3.RequestBody

suspend fun getImportBatch(requestBody: RequestBody): BaseResponse<String> {
    return doActions(MineKtService::class.java).getImportBatch(
        requestBody
    )
}
