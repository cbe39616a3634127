/*
 * Forwards productId and episodeId to CommonService.getCanDownload through doActions; the response
 * body is a plain String.
 */
package com.evdetix.app.common.data.repository

import com.evdetix.app.common.data.CommonService
import com.evdetix.lib_network.data.BaseResponse
import com.evdetix.lib_network.kt_http.doActions

/**
 * A null episodeId is passed through as null.
 */
internal suspend fun CommonRepositoryImpl.getCanDownload1(productId: String, episodeId: String?): BaseResponse<String> =
    doActions(CommonService::class.java).getCanDownload(productId, episodeId)
