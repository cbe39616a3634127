/*
 * Holds one bookshelf's detail data. Counts and rates arrive as nullable strings, not numbers. The
 * reading-reward list is the only non-null property, and it is a mutable list, so its contents can
 * still change.
 */
package com.evdetix.app.common.data.entity

/**
 * The generated equals and hashCode include readRewardResList, so changing that list's contents
 * changes the bean's hash.
 */
data class BookShelfDetailBean(
        val id: String?,
        val avatar: String?,
        val bookSelfName: String?,
        /**
         * 书柜书籍总数
         */
        val bookCount: String?,
        /**
         * 收藏率
         */
        val collectionRate: String?,
        val collectionRateJumpTo: String?,
        val firstJoinCount: String?,
        val categoryCount: String?,
        val operateGuide: String?,
        val firstJoinJumpTo: String?,
        val categoryJumpTo: String?,
        val readRewardInfo: String?,//阅读奖励信息
        /**
         * 私密书总数
         */
        val privateBookCount: String?,
        /**
         * 私密书籍提示信息
         */
        val privateTips: String?,
        val displayStatus: String?,
        val display: Int?,
        val readRewardResList: MutableList<BookShelfReadingMotivationEntity>)
