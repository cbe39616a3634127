package com.evdetix.app.common.data.entity

/**
 * 描述:分享礼遇
 */
data class RewardEntity(
    val tip: String? = null,
    val contents: List<RewardContentEntity>? = null
)
