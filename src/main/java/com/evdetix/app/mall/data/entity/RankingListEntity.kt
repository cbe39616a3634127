/*
 * Holds one page of a ranking list: page counters and a mutable list of items, where each item
 * carries product text fields, a purchase flag and an optional list of people with name and
 * nationality.
 */
package com.evdetix.app.mall.data.entity

/**
 * 基础榜单
 */
data class RankingListEntity (
    val currentPage: Int? = null,
    var list: MutableList<RankingItemData>? = null,
    val totalElement: Int? = null,
    val totalPage: Int? = null
){
    data class RankingItemData(
            val bought: String = "0",
            val free: String? = null,
            val intro: String? = null,
            val jumpTo: String? = null,
            val name: String? = null,
            val pic: String? = null,
            val price: String? = null,
            val productType: String? = null,
            val subType: String? = null,
            val serialId: String? = null,
            val vipPrice: String? = null,
            val personList: MutableList<PersonList>? = null,
            val author: String? = null
    ) {
        /**
         * Only the exact string "1" counts as bought, so the default "0" or any other value
         * returns false.
         */
        fun isBought():Boolean  = "1" == bought
    }
    data class PersonList(
            var name: String? = null,
            var nationality: String? = null
    )
}
