package com.evdetix.app.bean

/**
 *  签到活动
 */
data class PunchActivitBean(
    var kid: String,
    var rewardJumpText: String,
    var rewardJumpTo: String,
    var rewardTexts: List<String>,
    var timeCode: String,
    var userId: String
)
