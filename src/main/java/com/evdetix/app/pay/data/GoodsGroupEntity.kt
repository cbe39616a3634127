/*
 * Data holder that groups a list of pay goods with their cart type, count, title and tip.
 */
package com.evdetix.app.pay.data

import com.evdetix.lib_common.bean.OrderReq

data class GoodsGroupEntity(
    val cartType: String? = null,
    val count: Int? = null,
    val title: String? = null,
    val tip: String? = null,
    val goodsList: List<OrderReq.PayGoodsBean>? = null
)
