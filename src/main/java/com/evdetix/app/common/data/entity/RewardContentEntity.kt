package com.evdetix.app.common.data.entity

/**
 * 描述:分享礼遇， 内容
 */
data class RewardContentEntity(
    val productId: String? = null,
    val pic: String? = null,
    val title: String? = null,
    val subTitle: String? = null,
    val type: String? = null,
    val content: String? = null,
    val desc: String? = null,
    val jumpTo: String? = null,
    val button: String? = null,
    val status: String? = null,
)
