/*
 * A data class whose constructor properties are all non-null, mutable Strings; Kotlin derives
 * equals, hashCode, toString and copy from every one of them, so two instances are equal only when
 * all fields match.
 */
package com.evdetix.app.bean

/**
 * Only punchStatus has a default ("0"), so callers must pass every other property; they can leave
 * punchStatus out only by naming the arguments that follow it.
 */
data class VideoCheckBean(
        var activityName: String,
        var backgroundPic: String,
        var clockInType: String,
        var bgPic: String,
        var bought: String,
        var completionValues: String,
        var content: String,
        var episodeDuration: String,
        var compositePic: String,
        var episodeId: String,
        var episodeMp3: String,
        var episodeName: String,
        var episodeSubtitle: String,
        var goodTitle: String,
        var goodTitleColor: String,
        var isCardReplacementDays: String,
        var kid: String,
        var noPayTime: String,
        var pic: String,
        var productType: String,
        var punchDecision: String,
        var punchStatus: String = "0",
        var rewardType: String,
        var serialId: String,
        var serialJumpTo: String,
        var serialName: String,
        var serialPic: String,
        var shareDescribe: String,
        var shareTitle: String,
        var shareUrl: String,
        var status: String,
        var sysTimeCode: String,
        var timeCode: String,
        var title: String,
        var userId: String,
        var productIntro: String,
        var rewardTexts: String,
        var canCardReplacementDays: String,
        var rewardJumpTo: String//跳转地址

)
