/*
 * Calls MineKtService's getEpisodeList rather than a method named after this function, passing
 * serial id, page and size as nullable strings.
 */
package com.evdetix.mine.repository

import com.evdetix.lib_common.bean.EpisodeResp
import com.evdetix.lib_common.bean.ListRespWarp
import com.evdetix.lib_network.data.BaseResponse
import com.evdetix.lib_network.kt_http.doActions
import com.evdetix.mine.MineKtService

suspend fun getAudioList(serialId:String?,page:String?,size:String?): BaseResponse<ListRespWarp<EpisodeResp>> =
    doActions(MineKtService::class.java).getEpisodeList(serialId, page, size)
