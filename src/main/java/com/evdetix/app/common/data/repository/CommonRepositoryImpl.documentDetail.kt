/*
 * Loads one document's details by id through a CommonService obtained from doActions.
 */
package com.evdetix.app.common.data.repository

import com.evdetix.app.common.data.CommonService
import com.evdetix.app.common.data.entity.DocumentDetailEntity
import com.evdetix.lib_network.data.BaseResponse
import com.evdetix.lib_network.kt_http.doActions

/**
 * Nothing is cached here, so every call goes back to the service.
 */
suspend fun documentDetail(id: String): BaseResponse<DocumentDetailEntity> {
    val service: CommonService = doActions(CommonService::class.java)
    return service.documentDetail(id)
}
