/*
 * Requests one page of feedback data from MineKtService's getCheckFeedbackData, with the page
 * given as a nullable string, and returns a CheckFeedbackBean response.
 */
package com.evdetix.mine.repository

import com.evdetix.lib_network.data.BaseResponse
import com.evdetix.lib_network.kt_http.doActions
import com.evdetix.mine.MineKtService
import com.evdetix.mine.checkfeedback.CheckFeedbackBean

suspend fun getCheckFeedbackData(page:String?): BaseResponse<CheckFeedbackBean> =
    doActions(MineKtService::class.java).getCheckFeedbackData(page)
