/*
 * Fetches a VideoCollectionList as a suspending call on the shared Retrofit CommonService.
 */
package com.norlavio.edu.player

import com.evdetix.app.common.data.CommonService
import com.evdetix.lib_common.bean.VideoCollectionList
import com.evdetix.lib_network.RetrofitManager
import com.evdetix.lib_network.data.BaseResponse

suspend fun VideoManager.fetchVideoCollectionFromList(serialId: String, episodeId: String, direction: String): BaseResponse<VideoCollectionList> {
    // Serial id, episode id and direction go through unchanged, and exceptions from the call
    // propagate to the caller's coroutine.
    return RetrofitManager.getInstance().getService(CommonService::class.java).requestVideoCollectionList(
            serialId,
            episodeId,
            direction
        )
}
