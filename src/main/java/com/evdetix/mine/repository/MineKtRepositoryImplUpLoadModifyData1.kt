/*
 * Sends a profile change, a nickname plus a list of multipart file parts, to MineKtService's
 * upLoadModifyData and returns its string-typed response unchanged.
 */
package com.evdetix.mine.repository

import com.evdetix.lib_network.data.BaseResponse
import com.evdetix.lib_network.kt_http.doActions
import com.evdetix.mine.MineKtService
import okhttp3.MultipartBody

suspend fun MineKtRepositoryImpl.upLoadModifyData(nickName: String, files: List<MultipartBody.Part>): BaseResponse<String> =
    doActions(MineKtService::class.java).upLoadModifyData(nickName, files)
