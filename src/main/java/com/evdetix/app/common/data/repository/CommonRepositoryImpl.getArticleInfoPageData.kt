/*
 * Fetches the list of article page entries for an id through a CommonService from doActions and
 * returns the response without changes.
 */
package com.evdetix.app.common.data.repository

import com.evdetix.app.common.data.CommonService
import com.evdetix.app.common.data.entity.ArticlePageBean
import com.evdetix.lib_network.data.BaseResponse
import com.evdetix.lib_network.kt_http.doActions

suspend fun getArticleInfoPageData(id: String): BaseResponse<List<ArticlePageBean>> {
    val service: CommonService = doActions(CommonService::class.java)
    return service.getArticleInfoPageData(id)
}
