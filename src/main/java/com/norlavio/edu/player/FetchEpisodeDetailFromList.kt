/*
 * Suspends while requesting one episode's detail by id from the Retrofit CommonService; only the
 * episode id is passed, and the other arguments are null.
 */
package com.norlavio.edu.player

import com.evdetix.app.common.data.CommonService
import com.evdetix.lib_common.bean.EpisodeResp
import com.evdetix.lib_network.RetrofitManager
import com.evdetix.lib_network.data.BaseResponse

suspend fun VideoManager.fetchEpisodeDetailFromList(episodeId: String): BaseResponse<EpisodeResp> {
    return RetrofitManager.getInstance().getService(CommonService::class.java)
        .requestVideoDetail(null, episodeId, null)
}
