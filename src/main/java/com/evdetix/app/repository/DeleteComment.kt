/*
 * Suspending wrapper that hands the comment id to deleteComment on the service from doActions and
 * returns its response unchanged.
 */
package com.evdetix.app.repository

import com.evdetix.app.MainKtService
import com.evdetix.lib_network.data.BaseResponse
import com.evdetix.lib_network.kt_http.doActions

suspend fun deleteComment(commitId : String): BaseResponse<String>{
    return doActions(MainKtService::class.java).deleteComment(commitId)
}
