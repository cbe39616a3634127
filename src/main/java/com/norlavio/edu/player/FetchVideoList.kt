/*
 * Suspends while loading the episode list for one serial id from CommonService, returning the
 * wrapped list inside an unchecked BaseResponse; exceptions reach the caller.
 */
package com.norlavio.edu.player

import com.evdetix.app.common.data.CommonService
import com.evdetix.lib_common.bean.EpisodeResp
import com.evdetix.lib_common.bean.ListRespWarp
import com.evdetix.lib_network.RetrofitManager
import com.evdetix.lib_network.data.BaseResponse

suspend fun VideoManager.fetchVideoList(serialId: String): BaseResponse<ListRespWarp<EpisodeResp>> {
    return RetrofitManager.getInstance().getService(CommonService::class.java).getVideoList(
            serialId
        )
}
