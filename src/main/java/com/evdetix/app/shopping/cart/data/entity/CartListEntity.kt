/*
 * Holds one shopping-cart line item; selection is stored as the string flag in choose, which
 * isChecked reads and setChecked writes, so both treat "1" as selected.
 */
package com.evdetix.app.shopping.cart.data.entity

import java.math.BigDecimal

data class CartListEntity(
    var limitNum: String? = null,
    var limitStatus: String? = "0",
    var choose: String? = null, //是否选中 0-否，1-是
    val goodsId: String? = null,
    val id: String? = null,
    val jumpTo: String? = null,
    val pic: String? = null,
    var productCount: Int? = 0,
    var productId: String? = null,
    var productName: String? = null,
    var salesPrice: BigDecimal? = null,
    var vipPrice: BigDecimal? = null,
    var timeLimitSpecial: String? = null,
    val canBuyQuantity: Int? = null,
    val canBuyLimitMessage: String? = null,
    var productType: String? = null,
    var unit: String? = null, //单位
    var subType: String? = null,
    var pop: Int? = 1,
    var canChangeQuantity: Int? = 0,
    var isClickEdit: Boolean = false,
    var presell: String? = null,
    var couponNotUseTips: String? = null,
    var isBuy: Boolean = false,
) {
    /**
     * Any other value, including null or "0", reads as unchecked.
     */
    val isChecked: Boolean get() = "1" == choose
    // 可购数量为9999表示白名单商品
    val isWhitelist: Boolean get() = canBuyQuantity == 9999
    /**
     * Declared in the body, so it is left out of the generated equals, hashCode, copy and
     * toString.
     */
    var joinWhitelist: Int? = null

    fun setChecked(isCheck: Boolean) {
        // Writes "0" rather than null, so choose no longer holds its null default after any call.
        choose = if (isCheck) "1" else "0"
    }
}
