/*
 * Keyword variant of the teacher list that forwards role, category, keywords and page unchanged to
 * BookService and returns its AllTeacherBean response.
 */
package com.evdetix.book.data.repository

import com.evdetix.book.allteachers.AllTeacherBean
import com.evdetix.book.data.BookService
import com.evdetix.lib_network.data.BaseResponse
import com.evdetix.lib_network.kt_http.doActions

suspend fun getTeacherSearchList(roleId: String, categoryId: String, keywords: String, page: Int): BaseResponse<AllTeacherBean>
        = doActions(BookService::class.java).getTeacherSearchList(roleId, categoryId, keywords, page)
