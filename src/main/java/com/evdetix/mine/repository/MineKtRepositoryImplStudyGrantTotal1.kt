/*
 * Returns MineKtService's studyGrantTotal response, a string-to-string map, exactly as it comes
 * from the service that doActions supplies.
 */
package com.evdetix.mine.repository

import com.evdetix.lib_network.data.BaseResponse
import com.evdetix.lib_network.kt_http.doActions
import com.evdetix.mine.MineKtService

suspend fun MineKtRepositoryImpl.studyGrantTotal(): BaseResponse<Map<String, String>> =
    doActions(MineKtService::class.java).studyGrantTotal()
