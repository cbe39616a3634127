/*
 * Fetches the boutique article entry for an id through a CommonService from doActions, with no
 * local handling of the response.
 */
package com.evdetix.app.common.data.repository

import com.evdetix.app.common.data.CommonService
import com.evdetix.app.common.data.entity.ArticleBoutiqueEntity
import com.evdetix.lib_network.data.BaseResponse
import com.evdetix.lib_network.kt_http.doActions

suspend fun getArticleBoutique(id: String): BaseResponse<ArticleBoutiqueEntity> {
    val service: CommonService = doActions(CommonService::class.java)
    return service.getArticleBoutique(id)
}
