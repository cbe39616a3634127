/*
 * Fetches the invite-friends VIP page data by asking doActions for a MineKtService and returning
 * its getInviteVip response unchanged.
 */
package com.evdetix.mine.repository

import com.evdetix.lib_network.data.BaseResponse
import com.evdetix.lib_network.kt_http.doActions
import com.evdetix.mine.MineKtService
import com.evdetix.mine.vip.invite.InviteFriendsResp

//获取邀请用户vip页面数据
suspend fun getInviteVip(): BaseResponse<InviteFriendsResp> {
    val request = doActions(MineKtService::class.java)
    return request.getInviteVip()
}
