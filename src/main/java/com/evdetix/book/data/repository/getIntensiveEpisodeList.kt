/*
 * Fetches intensive episode homework entries: doActions on the BookService class yields a service
 * whose same-named method is called.
 */
package com.evdetix.book.data.repository

import com.evdetix.book.bean.EpisodeHomeworkWarp
import com.evdetix.book.data.BookService
import com.evdetix.lib_common.bean.ListRespWarp
import com.evdetix.lib_network.data.BaseResponse
import com.evdetix.lib_network.kt_http.doActions

/**
 * All six non-null strings go through unchanged and in order.
 */
suspend fun getIntensiveEpisodeList(
        episodeId: String,
        isListen: String,
        queryType: String,
        serialId: String,
        sortType: String,
        tagId: String
) : BaseResponse<ListRespWarp<EpisodeHomeworkWarp>> = BookService::class.java.doActions()
    .getIntensiveEpisodeList(episodeId, isListen, queryType, serialId, sortType, tagId)
