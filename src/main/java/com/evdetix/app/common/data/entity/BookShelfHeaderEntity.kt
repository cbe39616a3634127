/*
 * Holds bookshelf header values in mutable properties. Only type has a default (0), so every other
 * argument must be passed, even as null.
 */
package com.evdetix.app.common.data.entity

data class BookShelfHeaderEntity(
        var type: Int? = 0,
        var name: String?,
        var avatar: String?,
        /**
         * 书柜书籍总数
         */
        var bookCount: String?,
        var categoryCount: String?,
        var collectionRate: String?,
        var firstJoinCount: String?,
        var collectionRateJumpTo: String?,
        var firstJoinJumpTo: String?,
        var categoryJumpTo: String?
)
