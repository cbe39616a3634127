/*
 * Fetches the detail of one feedback entry by handing feedbackId straight to MineKtService and
 * returning its FeedbackDetailBean response.
 */
package com.evdetix.mine.repository

import com.evdetix.lib_network.data.BaseResponse
import com.evdetix.lib_network.kt_http.doActions
import com.evdetix.mine.MineKtService
import com.evdetix.mine.feedbackdetail.FeedbackDetailBean

//获取反馈详情
suspend fun getQuestionDetailData(feedbackId: String): BaseResponse<FeedbackDetailBean> {
    val request = doActions(MineKtService::class.java)
    return request.getQuestionDetailData(feedbackId)
}
