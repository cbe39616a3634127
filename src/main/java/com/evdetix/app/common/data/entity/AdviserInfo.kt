/*
 * Holds one adviser's share data as mutable nullable fields, and derives a share link and a
 * product type from the first entry of shareProductContent. Both helpers return an empty string
 * when that list is null or empty.
 */
package com.evdetix.app.common.data.entity

import com.evdetix.lib_common.bean.CommonUserInfo
import com.evdetix.lib_common.bean.SerialDetailResp
import com.evdetix.lib_common.manager.ProductManager

data class AdviserInfo (
    var avatar: String? = "",
    var avatarList: ArrayList<String>? = arrayListOf(),
    var consultant: String? = null,
    var coverPic: String? = null,
    var days: String? = null,
    var displayCopy: ArrayList<String>? = null,
    var jumpTo: String? = null,
    var jumpToPic: String? = null,
    var posterBase: String? = null,
    var type: String? = null,
    var userName: String? = null,
    var shareProductContent: ArrayList<SerialDetailResp>? = null,
    var commonUserInfo: CommonUserInfo? = null,
    var productShareContent: String? = null
) {

    fun getShareJumpTo(): String? {
        val list = shareProductContent
        return if (list == null || list.isEmpty()) {
            ""
        } else {
            // Only the first product decides the link: if ProductManager reports a mini-program QR
            // code for its type, jumpToPic is returned, otherwise jumpTo. Either of these may
            // still be null.
            if (ProductManager.isShowMiniProgramQrCode(list[0].productType)) jumpToPic else jumpTo
        }
    }

    fun getProductType(): String? {
        val list = shareProductContent
        return if (list == null || list.isEmpty()) {
            ""
        } else {
            list[0].productType
        }
    }

}
