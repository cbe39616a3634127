/*
 * Describes one page of orders with paging counts and a card tip.
 */
package com.evdetix.app.order.data.entity

data class OrderEntity(
        val currentPage : Int? = null,//当前页
        var list : List<OrderDetailEntity>? = null,
        val totalElement : Int? = null,//总条数
        val totalPage : Int? = null,
        val cardTip: String? = null
        )
