/*
 * Holds a book ranking as an optional background picture and a nullable list of entries, where
 * every entry field is a nullable string defaulting to null.
 */
package com.evdetix.app.mall.data.entity

data class BookRankingListEntity(
    val backPic: String? = null,
    var list: List<BookRankingItemData>? = null) {
    data class BookRankingItemData(
        val author: String? = null,
        val bookId: String? = null,
        val bookUsersJumpto: String? = null,
        val intro: String? = null,
        val jumpTo: String? = null,
        val name: String? = null,
        val orderNum: String? = null,
        val peopleNum: String? = null,
        val pic: String? = null,
        val productType: String? = null,
        val subType: String? = null
    )
}
