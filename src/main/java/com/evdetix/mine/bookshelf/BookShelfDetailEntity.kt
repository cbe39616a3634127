/*
 * Holds the nullable detail fields of one shelf book, including its read status, jump target and
 * related items.
 */
package com.evdetix.mine.bookshelf

data class BookShelfDetailEntity(
    val readStatus: String ?=null,
    val publisher: String ?=null,
    val pic: String ?=null,
    val bookNme: String ?=null,
    val author: String ?=null,
    val recommendTips: String ?=null,
    val jumpTo: String ?=null,
    val shelfBooklRelationResList: List<RelationResEntity> ?=null
)
