/*
 * Suspends while asking CommonService for a list of videos in a collection, passing serial id,
 * episode id and direction unchanged, and returns the unchecked BaseResponse.
 */
package com.norlavio.edu.player

import com.evdetix.app.common.data.CommonService
import com.evdetix.lib_common.bean.VideoCollectionList
import com.evdetix.lib_network.RetrofitManager
import com.evdetix.lib_network.data.BaseResponse

suspend fun VideoManager.fetchVideoCollection(serialId: String, episodeId: String, direction: String): BaseResponse<VideoCollectionList> {
    return RetrofitManager.getInstance().getService(CommonService::class.java).requestVideoCollectionList(
            serialId,
            episodeId,
            direction
        )
}
