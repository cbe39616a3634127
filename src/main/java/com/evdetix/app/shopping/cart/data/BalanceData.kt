/*
 * Mutable cart summary holding total and settlement prices, the member deduction, the item count
 * and the cart lines; fields start as null, zero or false.
 */
package com.evdetix.app.shopping.cart.data

import com.evdetix.app.shopping.cart.data.entity.CartListEntity
import java.math.BigDecimal

class BalanceData {
    var vipPrice: BigDecimal? = null// 总价-结算价
    var totalDeduction: BigDecimal? = null// 会员抵扣金额
    var cartList: List<CartListEntity>? = null
    var isCheckVip = false
    var count = 0  // 购物车总数量
    var totalPrice: BigDecimal? = null// 总价
}
