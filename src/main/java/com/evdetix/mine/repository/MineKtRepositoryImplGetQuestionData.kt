/*
 * Fetches question data as a single NeedHelpBean from MineKtService.getQuestionData, taking no
 * arguments and returning the BaseResponse unchanged.
 */
package com.evdetix.mine.repository

import com.evdetix.lib_network.data.BaseResponse
import com.evdetix.lib_network.kt_http.doActions
import com.evdetix.mine.MineKtService
import com.evdetix.mine.needhelp.NeedHelpBean

suspend fun getQuestionData(): BaseResponse<NeedHelpBean> {
    val request = doActions(MineKtService::class.java)
    return request.getQuestionData()
}
