/*
 * Request body carrying edited cart lines in cartOptionReqList for a cart update.
 */
package com.evdetix.app.shopping.cart.data.body

import com.evdetix.app.shopping.cart.data.entity.CartListEntity

data class UpdateCartBody(private val cartOptionReqList: List<CartListEntity>)
