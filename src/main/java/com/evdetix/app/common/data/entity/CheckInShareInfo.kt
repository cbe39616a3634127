/*
 * Mutable holder pairing a CommonUserInfo with several display strings; every property defaults to
 * null, so any subset can be filled.
 */
package com.evdetix.app.common.data.entity

import com.evdetix.lib_common.bean.CommonUserInfo

/**
 * All properties are var, so callers can set them after construction; continutityDays is kept as a
 * String, not a number.
 */
data class CheckInShareInfo(var commonUserInfo: CommonUserInfo? = null,
                            var continutityDays: String? = null,
                            var goodWord: String? = null,
                            var goodWordFrom: String? = null,
                            var today: String? = null,
                            var backgroundPic: String? = null,
                            var jumptoPic: String? = null)
