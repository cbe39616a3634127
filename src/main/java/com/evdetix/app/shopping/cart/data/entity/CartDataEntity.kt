/*
 * Cart response with purchase limits, whitelist and service fields, plus grouped cart lines; every
 * field is nullable.
 */
package com.evdetix.app.shopping.cart.data.entity

data class CartDataEntity(
    val limitNum: String? = null,
    val canBuyLimitMessage: String? = null,
    val canBuyQuantity: Int? = null,
    val joinWhitelist: Int? = null,
    val customerServiceJumpTo: String? = null,
    val groups: List<CartGroupEntity>? = null
)
