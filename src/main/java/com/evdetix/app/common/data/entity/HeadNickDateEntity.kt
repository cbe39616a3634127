package com.evdetix.app.common.data.entity

/**
 * 头像/昵称/时间的实体
 */
open class HeadNickDateEntity(
        var pic: String? = null,
        var roleId: String? = null,
        var nick: String? = null,
        var date: String? = null,
        var showMark: Boolean = false,
        var isReplyMark: Boolean = false,
        var productType: String? = null,
        var showVip: Boolean? = null,
        var vipIconSize: Int? = null,
        var levelPic: String? = null,
        var levelPicJumpTo: String? = null
)
