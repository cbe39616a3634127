package com.evdetix.mine.bookshelf

/**
 * 藏书榜
 */
data class RankingData(
    var avatar: String?,
    var backPic: String?,
    var bookCount: String?,
    var list: List<RankingListData?>?,
    var nickname: String?,
    var ranking: String?,
    var userId: String?
)
