/*
 * Data holder with a nullable id list and two nullable Int values.
 */
package com.evdetix.mine.bookshelf

data class PrivateBookEntity(
    var display: Int?,
    var idList: List<String?>?,
    var isAll: Int?
)
