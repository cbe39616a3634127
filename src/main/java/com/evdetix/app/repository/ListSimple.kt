/*
 * Forwards its five arguments to listSimple on the MainKtService from doActions and returns the
 * wrapped ListRespWarp of CommentBean.
 */
package com.evdetix.app.repository

import com.evdetix.app.MainKtService
import com.evdetix.lib_common.bean.CommentBean
import com.evdetix.lib_common.bean.ListRespWarp
import com.evdetix.lib_network.data.BaseResponse
import com.evdetix.lib_network.kt_http.doActions

/**
 * page and size go through as Strings and sortType as an Int, in the same order.
 */
suspend fun listSimple(serialId:String,episodeId:String,page:String,
                       size:String,sortType: Int):BaseResponse<ListRespWarp<CommentBean>>
        = doActions(MainKtService::class.java).listSimple(serialId,episodeId,page,size,sortType)
