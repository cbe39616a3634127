/*
 * Mutable holder pairing a CommonUserInfo with product, jump, verse, level and poster strings, all
 * null by default.
 */
package com.evdetix.app.common.data.entity

import com.evdetix.lib_common.bean.CommonUserInfo

data class UserLevelShareInfo (
    var commonUserInfo: CommonUserInfo? = null,
    var productName: String? = null,
    var jumpTo: String? = null,
    var verse: String? = null,
    var levelInfo: String? = null,
    var posterPic: String? = null
)
