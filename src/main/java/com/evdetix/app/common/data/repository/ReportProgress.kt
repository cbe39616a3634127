/*
 * Suspending wrapper that sends the ArticleProgressEntity to CommonService.reportProgress and
 * returns the BaseResponse<Any> result as received.
 */
package com.evdetix.app.common.data.repository

import com.evdetix.app.common.data.CommonService
import com.evdetix.app.common.data.entity.ArticleProgressEntity
import com.evdetix.lib_network.data.BaseResponse
import com.evdetix.lib_network.kt_http.doActions

/**
 * 上报阅读进度
 */
suspend fun reportProgress(data: ArticleProgressEntity): BaseResponse<Any> {
    return doActions(CommonService::class.java).reportProgress(data)
}
