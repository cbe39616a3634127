/*
 * Sends the given CollectionBean to the service's collection call; the payload type is Any, so
 * callers must check or cast what comes back.
 */
package com.evdetix.app.repository

import com.evdetix.app.MainKtService
import com.evdetix.lib_common.bean.CollectionBean
import com.evdetix.lib_network.data.BaseResponse
import com.evdetix.lib_network.kt_http.doActions

suspend fun getCollectionLiveData(collectionBean : CollectionBean) : BaseResponse<Any>{
    return doActions(MainKtService::class.java).collection(collectionBean)
}
