/*
 * Describes a product summary whose fields are all nullable and mutable, and classifies it by its
 * productType code.
 */
package com.evdetix.lib_common.bean

data class SimpleProduct(
    var bought: String? = null,
    var free: String? = null,
    var intro: String? = null,
    var jumpTo: String? = null,
    var kid: String? = null,
    var name: String? = null,
    var pic: String? = null,
    var price: String? = null,
    var vipPrice: String? = null,
    var productType: String? = null,
    var salesVolume: String? = null,
    var subType: String? = null,
    var author: String? = null,
    var videoCount: String? = null,
    var watchCount: String? = null,
    var duration: String? = null
) : BaseBean() {
    /**
     * Exact string match, so a null or padded productType gives false.
     */
    fun isVideoCollection() = productType == "710"

    /**
     * Never true together with isVideoCollection, since productType holds one value.
     */
    fun isSingleVideo() = productType == "519"
}
