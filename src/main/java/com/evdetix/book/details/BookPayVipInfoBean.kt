/*
 * Carries the VIP offer shown at payment: an id, a price, a promotion tip and a title, all
 * nullable, with only primeId mutable.
 */
package com.evdetix.book.details

import com.evdetix.lib_common.bean.BaseBean
import java.math.BigDecimal

data class BookPayVipInfoBean(
    var primeId: String? = null,
    val price: BigDecimal? = null,
    val primePromotionTip: String? = null,
    val title: String? = null
) : BaseBean()
