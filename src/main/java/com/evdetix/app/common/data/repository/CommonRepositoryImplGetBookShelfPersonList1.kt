/*
 * Forwards bookId, page and size in that order to CommonService.getBookShelfPersonList through
 * doActions, returning its BaseResponse of BookAlsoAddEntity.
 */
package com.evdetix.app.common.data.repository

import com.evdetix.app.common.data.CommonService
import com.evdetix.app.common.data.entity.BookAlsoAddEntity
import com.evdetix.lib_network.data.BaseResponse
import com.evdetix.lib_network.kt_http.doActions

internal suspend fun CommonRepositoryImpl.getBookShelfPersonList1(
    bookId: String,
    page: Int,
    size: String
): BaseResponse<BookAlsoAddEntity> =
    doActions(CommonService::class.java).getBookShelfPersonList(bookId, page, size)
