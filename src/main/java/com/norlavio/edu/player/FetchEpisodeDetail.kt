/*
 * Suspends while requesting one episode's detail through the shared Retrofit CommonService,
 * returning the raw BaseResponse without checking its status.
 */
package com.norlavio.edu.player

import com.evdetix.app.common.data.CommonService
import com.evdetix.lib_common.bean.EpisodeResp
import com.evdetix.lib_network.RetrofitManager
import com.evdetix.lib_network.data.BaseResponse

suspend fun VideoManager.fetchEpisodeDetail(episodeId: String): BaseResponse<EpisodeResp> {
    return RetrofitManager.getInstance().getService(CommonService::class.java)
        .requestVideoDetail(null, episodeId, null)
}
