/*
 * Immutable record of one share item: pictures, jump links, product type, sharing text and display
 * copy. Only basePic has a default, an empty string.
 */
package com.evdetix.app.common.data.entity

import com.evdetix.lib_common.bean.CommonUserInfo

data class AdviserShareEntityItem (
    val basePic: String? = "",
    val commonUserInfo: CommonUserInfo?,
    val displayCopy: List<DisplayCopy>?,
    val jumpTo: String?,
    val jumpToPic: String?,
    val productPic: String?,
    val productType: String?,
    val sharingLanguage: String?,
    val type: String?
)
