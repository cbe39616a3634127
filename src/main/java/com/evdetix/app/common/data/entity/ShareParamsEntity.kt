package com.evdetix.app.common.data.entity

/**
 * 描述:分享参数
 */
data class ShareParamsEntity(
    val minAppJumpto: String?,
    val url: String?,
)
