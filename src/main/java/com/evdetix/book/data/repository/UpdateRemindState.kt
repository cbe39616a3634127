/*
 * Suspends while the book service sends a product's new reminder status, and returns the server's
 * response wrapping a reminder entity.
 */
package com.evdetix.book.data.repository

import com.evdetix.book.data.BookService
import com.evdetix.book.intensive.remind.RemindEntity
import com.evdetix.lib_network.data.BaseResponse
import com.evdetix.lib_network.kt_http.doActions

suspend fun updateRemindState(productId: String, status: String): BaseResponse<RemindEntity> =
    doActions(BookService::class.java)
    .updateRemindState(productId, status)
