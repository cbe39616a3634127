package com.evdetix.app.common.data.entity

/**
 * @Describe 年度总结中间内容
 */
data class YearEndContentInfo(
    var data: String? = null,
    var subtitle: String? = null,
)
