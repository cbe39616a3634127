/*
 * Groups three nullable lists of category entries; only the first list can be reassigned after
 * construction.
 */
package com.evdetix.app.mall.data.entity

data class GoodsTabEntity(
    var categoryEntryResList: List<GoodsCategoryEntity>? = null,
    val productIdList: List<GoodsCategoryEntity>? = null,
    val sortList: List<GoodsCategoryEntity>? = null
)
