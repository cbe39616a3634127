/*
 * Fetches a HeaderBean for the given productType through BookService and returns the wrapped
 * response.
 */
package com.evdetix.book.data.repository

import com.evdetix.book.data.BookService
import com.evdetix.book.productline.HeaderBean
import com.evdetix.lib_network.data.BaseResponse
import com.evdetix.lib_network.kt_http.doActions

/**
 * 获取首页banner图
 */
suspend fun getBannerList(productType:String): BaseResponse<HeaderBean> {
    // A null from doActions makes the !! throw here.
    return doActions(BookService::class.java)!!.getBannerList(productType)
}
