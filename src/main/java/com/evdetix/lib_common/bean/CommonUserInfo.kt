/*
 * Holds a user's profile as nullable strings and derives VIP and distribution flags from it,
 * letting icon-specific fields override the plain ones when present.
 */
package com.evdetix.lib_common.bean

import android.util.Log

import com.evdetix.lib_common.utils.StringUtils

data class CommonUserInfo(
    var avater: String? = null,
    var level: String? = null,
    var levelName: String? = null,
    var levelPic: String? = null,
    var levelPicDark: String? = null,
    var levelPicLight: String? = null,
    var nickname: String? = null,
    var userId: String? = null,
    var userVip: String? = null,
    var userVipIcon: String? = null,
    var userVipIconPic: String? = null,
    var userVipPic: String? = null,
    var miguUserVip: String? = "0",
    var miguUserVipPic: String? = "",
    var canDistribute: String? = null,
    var canDistributePic: String? = null,
    var levelPicJumpTo:String?=null , //等级跳转地址
    var days:String?=null
) : BaseBean() {

    val isUserVip: Boolean
        get() {
            Log.d("tester", "================userVipIcon=========$userVipIcon")
            Log.d("tester", "================userVip=========$userVip")

            // A non-null userVipIcon decides alone: empty or "0" means not VIP, and any other
            // value, such as "1", means VIP; userVip is read only when the icon is null,
            // defaulting to "0".
            return if (userVipIcon != null) {
                "" != userVipIcon && "0" != userVipIcon
            } else {
                StringUtils.isTrue(userVip ?: "0")
            }
        }



    val userVipPic2: String?
        get() {
        // Returns userVipIconPic even when it is empty, falling back to userVipPic only when it is
        // null.
        if (userVipIconPic != null) {
            return userVipIconPic
        }
        return userVipPic
    }

    fun isMiguUserVip(): Boolean {
        return StringUtils.isTrue(miguUserVip)
    }


    fun isCanDistribute(): Boolean {
        return StringUtils.isTrue(canDistribute)
    }

    /**
     * The renamed JVM getter avoids a signature clash with the isCanDistribute() function.
     */
    @get:JvmName("isCanDistributeValue")
    val isCanDistribute: Boolean get() = isCanDistribute()
}
