/*
 * Sends the user to the book club through IntentManager scheme jumps. A logged-out user is sent to
 * login instead, and the function returns without jumping. The status check then picks between the
 * detail scheme and a web scheme link.
 */
package com.evdetix.lib_common.utils

import android.content.Context
import com.evdetix.lib_common.push.IntentManager

/**跳转到书友会*/
fun jumpToClub(context: Context){
    if (!UserManager.newInstance().isLogin) {
        JumpToLogin.jumpToLogin()
        return
    }
    // 书友会状态为"1"时进入详情页，否则打开书友会活动网页
    if (UserManager.newInstance().userInfo.bookClubUserStatus == "1") {
        IntentManager.schemeJump(context, "cheers://readingclub/detail")
    } else {
        val url = "cheers://web/h5?showTitle=1&share=1&url=https%3A%2F%2Fh5.bookclub.example%2Factivity%2FbookClub%3FsourcePage=240"
        IntentManager.schemeJump(context, url)
    }
}
