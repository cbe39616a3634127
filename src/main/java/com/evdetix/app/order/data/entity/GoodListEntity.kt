/*
 * Holds one order line item with pricing, refund, logistics and gift data, and it can nest further
 * items through childItems. Its helper methods classify the item from string codes: orderableType
 * decides whether it is physical goods, and productType maps to a display label and to activity or
 * club groupings. unitType and orderableType are declared in the body, so equals, hashCode, copy
 * and toString ignore them and they must be set after construction.
 */
package com.evdetix.app.order.data.entity

import com.evdetix.lib_common.bean.ItemGiftBean
import java.math.BigDecimal
import java.util.Locale

//子商品
data class GoodListEntity(
    val id: String? = null,
    var pic: String? = null,
    val wxShopSource: String? = null,
    var name: String? = null,
    val price: BigDecimal? = null,
    val quantity: Int? = null,
    var jumpTo: String? = null,
    val productType: String? = null,
    val subType: String? = null,
    val productId: String? = null,
    val statusName: String? = null,
    val refundStatus: String? = null,
    val refundInfo: String? = null,
    val refundJumpTo: String? = null,
    var childItems: ArrayList<GoodListEntity>? = null,
    val presell: String? = null,//是否是预售商品
    val orderLogisticsInfoRes: LogisticsInfoEntity? = null,
    val excutePriceType: String? = null,
    val vipSingleDeductionPrice: String? = null,
    val bookCoverId: String? = null,//商品封面
    val bookCoverText: String? = null,

    var itemGiftList: ArrayList<ItemGiftBean> = arrayListOf(),
    var isGift: Boolean = false //是否为赠品

) {
    var unitType: Int? = null //商品规格
    var orderableType: String? = null//商品项类型 ENTITY 实体商品
    fun isEntityGood(): Boolean {
        // Uppercasing with Locale.ROOT makes "entity" match too, and a null orderableType yields
        // false.
        return "ENTITY" == orderableType?.uppercase(Locale.ROOT)
    }

    fun getProductType2(): String? {
        // A null or unknown code gives an empty string rather than null; for example "7" gives "".
        return when (productType) {
            "2" -> "有声书"
            "3" -> "讲书"
            "4" -> "精读"
            "5" -> "课程"
            "6" -> "电子书"
            "10" -> "纸质书"
            "20" -> "组合商品"
            "21" -> "组合"
            "100" -> "会员"
            "810" -> "礼品卡"
            else -> ""
        }
    }

    fun getIsActivity(): Boolean {
        // Code "21" counts as an activity and also has its own label above.
        return productType == "13" || productType == "14" || productType == "15" || productType == "21"
    }

    fun getIsCLUB(): Boolean {
        // Neither "12" nor "120" has a label in getProductType2, so club items show an empty type.
        return productType == "12" || productType == "120"
    }
}
