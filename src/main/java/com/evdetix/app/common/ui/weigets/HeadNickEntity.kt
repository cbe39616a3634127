/*
 * Holds an avatar, name and subtext, plus an optional level icon with its jump target and VIP and
 * advise icons.
 */
package com.evdetix.app.common.ui.weigets

data class HeadNickEntity(
    var avatar: String?, // 头像
    var name : String,// 昵称
    var subtext : String ="",// 描述
    var levelIcon: String? = "",//等级图标
    var levelPicJumpTo: String? = "",//等级图标跳转地址

    var showAdvise: Boolean = false,
    var showVip: Boolean = false,
    var vipIcon: String? = "",
    var adviseIcon: String? = ""
)
