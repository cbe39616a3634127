/*
 * Holds a nullable list of goods records whose fields are all nullable; every field defaults to
 * null except salesMethods, which defaults to "0".
 */
package com.evdetix.app.common.data.entity

import java.math.BigDecimal

data class AllGoodsEntity(
    val list: List<Data>? = null
) {
    /**
     * Prices use BigDecimal so amounts stay exact; serialId is the only var, so it alone can be
     * reassigned after construction.
     */
    data class Data(
            var serialId: String? = null,
            val name: String? = null,
            val author: String? = null,
            val pic: String? = null,
            val personName: String? = null,
            val personPosition: String? = null,
            val free: String? = null,
            val prePrice:BigDecimal? = null,
            val price: BigDecimal? = null,
            val linePrice:BigDecimal? = null,
            val vipPrice:BigDecimal? = null,
            val intro: String? = null,
            val duty: String? = null,
            val jumpTo: String? = null,
            val productType: String? = null,
            val productTypeName: String? = null,
            val subType: String? = null,
            val salesVolume: Int? = null,
            val salesMethods: String? = "0"
    )
}
