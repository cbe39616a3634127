/*
 * Returns one page of AllTeacherBean results for a role and category by forwarding all three
 * arguments unchanged to BookService's getTeacherList.
 */
package com.evdetix.book.data.repository

import com.evdetix.book.allteachers.AllTeacherBean
import com.evdetix.book.data.BookService
import com.evdetix.lib_network.data.BaseResponse
import com.evdetix.lib_network.kt_http.doActions

suspend fun getTeacherList(roleId: String, categoryId: String, page: Int): BaseResponse<AllTeacherBean> =
    doActions(BookService::class.java).getTeacherList(roleId, categoryId, page)
