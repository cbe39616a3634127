/*
 * Mutable, all-nullable level and points data, with one derived check.
 */
package com.evdetix.lib_common.bean

import com.evdetix.lib_common.utils.StringUtils

data class CommonLevelInfo(
    var levelName: String? = null,
    var pic: String? = null,
    var subTitle: String? = null,
    var upGradeTip: String? = null,
    var needPoints: String? = null,
    var needPointsPersent: String? = null,
    var totalPointsText: String? = null,
    var status: String? = null,
    var totalPoints: String? = null,
    var firstLevelPic: String? = null,
    var secendLevelPic: String? = null,
    var level: Int? = null,
    var maxLevel: String? = null,
) : BaseBean() {
    /**
     * Top level is decided by StringUtils.isTrue reading the maxLevel string, not by comparing
     * level with any number.
     */
    fun isMaxLevel(): Boolean {
        return StringUtils.isTrue(maxLevel)
    }
}
