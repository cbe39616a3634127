/*
 * Forwards fromUserId to CommonService.getBookShelfDetail through doActions and returns its
 * BaseResponse as is.
 */
package com.evdetix.app.common.data.repository

import com.evdetix.app.common.data.CommonService
import com.evdetix.app.common.data.entity.BookShelfDetailBean
import com.evdetix.lib_network.data.BaseResponse
import com.evdetix.lib_network.kt_http.doActions

/**
 * A null fromUserId is passed on as null.
 */
internal suspend fun CommonRepositoryImpl.getBookShelfDetail1(fromUserId: String?): BaseResponse<BookShelfDetailBean> =
    doActions(CommonService::class.java).getBookShelfDetail(fromUserId)
