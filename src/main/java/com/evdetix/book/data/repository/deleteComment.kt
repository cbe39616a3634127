/*
 * Forwards a comment id to BookService's deleteComment call and returns its BaseResponse
 * unchanged.
 */
package com.evdetix.book.data.repository

import com.evdetix.book.data.BookService
import com.evdetix.lib_network.data.BaseResponse
import com.evdetix.lib_network.kt_http.doActions

/**
 * 删除长评
 */
suspend fun deleteComment(commentId:String):BaseResponse<String>{
    return  doActions(BookService::class.java)!!.deleteComment(commentId)
}
