/*
 * Forwards type and objId unchanged to CommonService.getArticleShareData, through the service
 * handle that doActions returns, and gives back its BaseResponse.
 */
package com.evdetix.app.common.data.repository

import com.evdetix.app.common.data.CommonService
import com.evdetix.app.common.data.entity.AllShareEntity
import com.evdetix.lib_network.data.BaseResponse
import com.evdetix.lib_network.kt_http.doActions

internal suspend fun CommonRepositoryImpl.getArticleShareData1(type: String, objId: String): BaseResponse<AllShareEntity> =
    doActions(CommonService::class.java).getArticleShareData(type, objId)
