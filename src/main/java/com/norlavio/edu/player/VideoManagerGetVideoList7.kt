/*
 * Fetches episodes for serialId through the CommonService from RetrofitManager.getInstance(),
 * returning the wrapped list response unchanged to the caller.
 */
package com.norlavio.edu.player

import com.evdetix.app.common.data.CommonService
import com.evdetix.lib_common.bean.EpisodeResp
import com.evdetix.lib_common.bean.ListRespWarp
import com.evdetix.lib_network.RetrofitManager
import com.evdetix.lib_network.data.BaseResponse

internal suspend fun fetchEpisodeList(serialId: String): BaseResponse<ListRespWarp<EpisodeResp>> {
    return RetrofitManager.getInstance()
        .getService(CommonService::class.java)
        .getVideoList(serialId)
}
