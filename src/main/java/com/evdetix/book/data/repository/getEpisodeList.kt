/*
 * Queries a ListRespWarp of EpisodeResp items from BookService using six string filters, returning
 * it untouched.
 */
package com.evdetix.book.data.repository

import com.evdetix.book.data.BookService
import com.evdetix.lib_common.bean.EpisodeResp
import com.evdetix.lib_common.bean.ListRespWarp
import com.evdetix.lib_network.data.BaseResponse
import com.evdetix.lib_network.kt_http.doActions

/**
 * 获取集信息
 */
suspend fun getEpisodeList(
    episodeId: String,
    isListen: String,
    queryType: String,
    serialId: String,
    sortType: String,
    tagId: String
): BaseResponse<ListRespWarp<EpisodeResp>> {
    // Keep this argument order: all six are Strings, so a swap would still compile.
    return doActions(BookService::class.java)!!.getEpisodeList(
        episodeId,isListen, queryType, serialId, sortType, tagId
    )
}
