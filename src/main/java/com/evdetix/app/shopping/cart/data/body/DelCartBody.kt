/*
 * Request body carrying the cart item ids to delete.
 */
package com.evdetix.app.shopping.cart.data.body

data class DelCartBody(private val ids: List<String>)
