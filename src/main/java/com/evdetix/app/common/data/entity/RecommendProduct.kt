/*
 * Recommended-product record holding every field, prices included, as a nullable string with no
 * default, so each constructor argument is required.
 */
package com.evdetix.app.common.data.entity

data class RecommendProduct(
        val free: String?,
        val intro: String?,
        val jumpTo: String?,
        val name: String?,
        val person: String?,
        val pic: String?,
        val price: String?,
        val productType: String?,
        val serialId: String?,
        val vipPrice: String?

)
