/*
 * One cart group with type, title, info and items; count and items stay editable.
 */
package com.evdetix.app.shopping.cart.data.entity

data class CartGroupEntity(
    val cartType: String? = null,
    var count: Int? = null,
    val title: String? = null,
    val info: String? = null,
    val items: MutableList<CartListEntity>? = null
)
