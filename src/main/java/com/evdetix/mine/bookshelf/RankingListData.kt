/*
 * Holds one user's row of ranking data, with every field allowed to be null.
 */
package com.evdetix.mine.bookshelf

data class RankingListData(
    var avatar: String?,
    var bookCount: String?,
    var bookUsersJumpto: String?,
    var nickname: String?,
    var ranking: String?,
    var userId: String?
)
