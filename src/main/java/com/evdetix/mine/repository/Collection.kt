/*
 * Sends a CollectionBean, which may be null, unchanged to MineKtService's collection call, and the
 * response payload is typed Any.
 */
package com.evdetix.mine.repository

import com.evdetix.lib_common.bean.CollectionBean
import com.evdetix.lib_network.data.BaseResponse
import com.evdetix.lib_network.kt_http.doActions
import com.evdetix.mine.MineKtService

suspend fun collection(collectionBean: CollectionBean?): BaseResponse<Any> =
    doActions(MineKtService::class.java).collection(collectionBean)
