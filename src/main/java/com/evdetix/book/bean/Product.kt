/*
 * Product entry whose nullable fields come from the server, with two checks on its episode list
 * and subType.
 */
package com.evdetix.book.bean

import com.evdetix.lib_common.bean.BaseBean

data class Product(
    val episodeList: List<Episode>?,
    val intro: String?,
    val jumpTo: String?,
    val name: String?,
    val pic: String?,
    val productType: String?,
    val serialId: String?,
    val subtitle: String?,
    val subType: String?
) : BaseBean() {
    /**
     * True when episodeList is null as well as when it has no items.
     */
    fun isEmpty(): Boolean {
        return episodeList.isNullOrEmpty()
    }

    /**
     * The literal sits on the left, so a null subType gives false without a separate null check.
     */
    fun isVideo(): Boolean {
        return "1" == subType
    }
}
