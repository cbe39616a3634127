/*
 * Returns a CartTotalPriceEntity for the given cartType by delegating to BookService's
 * getTotalPrice through doActions.
 */
package com.evdetix.book.data.repository

import com.evdetix.app.common.data.entity.CartTotalPriceEntity
import com.evdetix.book.data.BookService
import com.evdetix.lib_network.data.BaseResponse
import com.evdetix.lib_network.kt_http.doActions

suspend fun getTotalPrice(cartType: String): BaseResponse<CartTotalPriceEntity>
        = doActions(BookService::class.java).getTotalPrice(cartType)
