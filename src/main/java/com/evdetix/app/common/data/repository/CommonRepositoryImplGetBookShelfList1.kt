/*
 * Passes page, size, shelfId and sortType in that order to CommonService.getBookShelfList through
 * doActions.
 */
package com.evdetix.app.common.data.repository

import com.evdetix.app.common.data.CommonService
import com.evdetix.app.common.data.entity.BookShelfListBean
import com.evdetix.lib_common.bean.ListRespWarp
import com.evdetix.lib_network.data.BaseResponse
import com.evdetix.lib_network.kt_http.doActions

/**
 * The page argument is an Int but size is a String, as the service call takes them.
 */
internal suspend fun CommonRepositoryImpl.getBookShelfList1(
    page: Int,
    size: String,
    shelfId: String,
    sortType: String
): BaseResponse<ListRespWarp<BookShelfListBean>> =
    doActions(CommonService::class.java).getBookShelfList(
        page, size, shelfId, sortType
    )
