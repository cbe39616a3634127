/*
 * Kotlin data classes for a boutique recommendation response: a VIP flag string and a nullable
 * mutable list of product entries, each carrying id, name, pricing, ownership and purchase-limit
 * fields as strings.
 */
package com.evdetix.app.common.data.entity

import java.io.Serializable

/**
 * 文章精品推荐：商品列表与当前用户是否会员
 */
data class ArticleBoutiqueEntity(
    val isVip: String = "",
    val articleBoutiqueList: MutableList<ArticleBoutiqueListBean>? = null
) : Serializable {

    /**
     * Every field is a val except isChecked, so only the selection can change in place; both
     * classes are Serializable, so any field type added must be Serializable too.
     */
    data class ArticleBoutiqueListBean(
        val productId: String = "",
        val name: String = "",
        val pic: String = "",
        val productType: String = "",
        val subType: String = "",
        val free: String = "", //1 免费
        val price: String = "",
        val vipPrice: String = "",
        val status: String = "", //1、2 已拥有，3 可购买
        val limitStatus: String = "", //0 不可购买
        val limitNum: String? = null,
        val unit: String = "",
        val salesMethods: String = "",
        val cartLimit: String = "", //1 可加入购物车
        val jumpTo: String = "",
        val sourcePage: String = "",
        val sourcePageType: String = "",
        val sourcePageId: String = "",
        var isChecked: Boolean = false
    ) : Serializable
}
