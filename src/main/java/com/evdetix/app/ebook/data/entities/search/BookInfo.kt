package com.evdetix.app.ebook.data.entities.search

/**
 * Desc : 书籍信息
 */
data class BookInfo(val author: String,
                    val count: String,
                    val ebookName: String,
                    val pic: String,
                    val bought: String,
                    val free: String,
                    val jumpTo: String?,
                    val productType: String?,
                    val subType :String?,
                    val epub:String?)
