/*
 * Serializable model of one promotional product, with every server field nullable and prices held
 * as BigDecimal. isChecked is mutable UI selection state declared outside the constructor, so the
 * data-class equals, hashCode, copy and toString ignore it.
 */
package com.evdetix.app.mall.data.entity

import java.io.Serializable
import java.math.BigDecimal

data class ActiveEntity(
    val productGroupId: String? = null,
    val productId: String? = null,
    val productName: String? = null,
    val productPic: String? = null,
    val productType: String? = null,
    val subType: String? = null,
    val price: BigDecimal? = null,
    val vipPrice: BigDecimal? = null,
    val showPrice: BigDecimal? = null,
    val priceDiscount: BigDecimal? = null,
    val vipPriceDiscount: BigDecimal? = null,
    val timeLimitSpecial: BigDecimal? = null,
    val limitNum: String? = null,
    val limitStatus: String? = null
) : Serializable {

    var isChecked = false

    /**
     * Compares productType as a string, so null or any value other than these four yields false.
     */
    fun isActivity(): Boolean {
        return productType == "13"
                || productType == "14"
                || productType == "15"
                || productType == "21"
    }

}
