/*
 * Forwards an episode id and a product id, in that order, to getAudioIsListen on the doActions
 * service and returns the IsListenRep response.
 */
package com.evdetix.app.repository

import com.evdetix.app.MainKtService
import com.evdetix.app.bean.IsListenRep
import com.evdetix.lib_network.data.BaseResponse
import com.evdetix.lib_network.kt_http.doActions

suspend fun getAudioIsListen(episodeId: String, productId:String): BaseResponse<IsListenRep> {
    return doActions(MainKtService::class.java).getAudioIsListen(episodeId, productId)
}
