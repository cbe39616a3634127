/*
 * Takes no arguments and returns BookService's getCategoryList response, a BaseResponse holding a
 * CategoryBean, unchanged.
 */
package com.evdetix.book.data.repository

import com.evdetix.book.allteachers.CategoryBean
import com.evdetix.book.data.BookService
import com.evdetix.lib_network.data.BaseResponse
import com.evdetix.lib_network.kt_http.doActions

/**
 *获取所有分类
 */
suspend fun getCategoryList():BaseResponse<CategoryBean>{
    return doActions(BookService::class.java)!!.getCategoryList()
}
