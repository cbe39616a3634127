/*
 * Suspends while passing the given CollectionBean to BookService's collection call, returning its
 * response as is.
 */
package com.evdetix.book.data.repository

import com.evdetix.book.data.BookService
import com.evdetix.lib_common.bean.CollectionBean
import com.evdetix.lib_network.data.BaseResponse
import com.evdetix.lib_network.kt_http.doActions

suspend fun collection(
    body:CollectionBean
):BaseResponse<Any>{
    return  doActions(BookService::class.java)!!.collection(body)
}
