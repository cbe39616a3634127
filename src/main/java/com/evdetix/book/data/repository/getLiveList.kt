/*
 * Lists live entries, wrapped in ListRespWarp, through the BookService obtained from doActions.
 */
package com.evdetix.book.data.repository

import com.evdetix.book.bean.LiveResp
import com.evdetix.book.data.BookService
import com.evdetix.lib_common.bean.ListRespWarp
import com.evdetix.lib_network.data.BaseResponse
import com.evdetix.lib_network.kt_http.doActions

/**
 * Both nullable arguments reach the service call unchecked.
 */
suspend fun getLiveList(pageType: String?, kid: String?) : BaseResponse<ListRespWarp<LiveResp>> =
        BookService::class.java.doActions()
            .getLiveList(pageType, kid)
