package com.evdetix.app.ebook.data.entities.search

/**
 * Desc : 笔记相关数据
 */
data class Content( val bookContent: String,
                    val chapter: String,
                    var chapterName: String,
                    val createdAt: String,
                    val distinctId: String,
                    val location: String,
                    val noteContent: String,
                    val noteId: String,
                    val noteType: String,
                    val productId: String,
                    val epub: String,
                    val epubAt: String,
                    val searchKey: String,
                    var isInExport:Boolean = false,
                    var isSelected:Boolean = false,
                    val bought: String,
                    val free: String,
                    val lock: String,
                    val isBlank:String?,
                    var productType: String?,
                    var jumpTo:String?)
