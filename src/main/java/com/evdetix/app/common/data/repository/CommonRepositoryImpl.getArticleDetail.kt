/*
 * Loads an article by its kid through a CommonService from doActions and returns the service's
 * response untouched.
 */
package com.evdetix.app.common.data.repository

import com.evdetix.app.common.data.CommonService
import com.evdetix.app.common.data.entity.ArticleEntity
import com.evdetix.lib_network.data.BaseResponse
import com.evdetix.lib_network.kt_http.doActions

suspend fun getArticleDetail(kid: String): BaseResponse<ArticleEntity> {
    val service: CommonService = doActions(CommonService::class.java)
    return service.getArticleDetail(kid)
}
