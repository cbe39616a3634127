/*
 * Forwards shelfId to CommonService.getBookShelfShare through doActions and returns the share info
 * response unchanged.
 */
package com.evdetix.app.common.data.repository

import com.evdetix.app.common.data.CommonService
import com.evdetix.app.common.data.entity.BookShelfShareInfo
import com.evdetix.lib_network.data.BaseResponse
import com.evdetix.lib_network.kt_http.doActions

internal suspend fun CommonRepositoryImpl.getBookShelfShare1(shelfId: String): BaseResponse<BookShelfShareInfo> =
    doActions(CommonService::class.java).getBookShelfShare(shelfId)
