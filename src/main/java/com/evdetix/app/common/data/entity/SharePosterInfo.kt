/*
 * Holds the data for a share poster: nullable string fields that default to empty, plus optional
 * user info that defaults to null.
 */
package com.evdetix.app.common.data.entity

import com.evdetix.lib_common.bean.CommonUserInfo

data class SharePosterInfo(

        var golden: String? = "",
        var sharePosterPic: String? = "",
        var type: String? = "",
        var posterColor: String? = "",

        //用户信息
        val commonUserInfo: CommonUserInfo? = null) {

}
