/*
 * Forwards a feedback submission to MineKtService: the caller builds the multipart parts
 * beforehand, and this extension passes the list first and the single part second, in the
 * service's parameter order.
 */
package com.evdetix.mine.repository

import com.evdetix.lib_network.data.BaseResponse
import com.evdetix.lib_network.kt_http.doActions
import com.evdetix.mine.MineKtService
import okhttp3.MultipartBody

suspend fun MineKtRepositoryImpl.submitFeedbackData(files: List<MultipartBody.Part>,
                                                    file: MultipartBody.Part): BaseResponse<Any> =
    doActions(MineKtService::class.java).submitFeedbackData(files, file)
