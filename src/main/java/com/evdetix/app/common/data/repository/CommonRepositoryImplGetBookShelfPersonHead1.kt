/*
 * Forwards bookId to CommonService.getBookShelfPersonHead through doActions and returns the
 * BaseResponse without inspecting or unwrapping it.
 */
package com.evdetix.app.common.data.repository

import com.evdetix.app.common.data.CommonService
import com.evdetix.app.common.data.entity.BookShelfPersonHeadEntity
import com.evdetix.lib_network.data.BaseResponse
import com.evdetix.lib_network.kt_http.doActions

/**
 * Being suspend, it must be called from a coroutine.
 */
internal suspend fun CommonRepositoryImpl.getBookShelfPersonHead1(bookId: String): BaseResponse<BookShelfPersonHeadEntity> =
    doActions(CommonService::class.java).getBookShelfPersonHead(bookId)
