package com.evdetix.app.common.data.entity

/**
 * @Describe 年度总结分享信息
 */
data class YearEndShareInfo(
    var nickname: String? = null,
    var avator: String? = null,
    var qrcodeUrl: String? = null,
    var title: String? = null,
    var title1: String? = null,
    var type: String? = null,
    var subTitle: String? = null,
    var blocks: List<YearEndContentInfo>? = null,
)
