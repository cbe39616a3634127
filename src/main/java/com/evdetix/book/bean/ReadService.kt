/*
 * Named group of products with a subtitle and type; every field may be null.
 */
package com.evdetix.book.bean

import com.evdetix.lib_common.bean.BaseBean

data class ReadService(
        val name: String?,
        val productList: List<Product>?,
        val subtitle: String?,
        val type: String?
) : BaseBean()
