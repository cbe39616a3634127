/*
 * Holds one product entry in the payment list, with nullable prices, stock, purchase-limit and
 * selection fields, on top of the common base bean.
 */
package com.evdetix.book.details

import com.evdetix.lib_common.bean.BaseBean
import java.math.BigDecimal

/**
 * Every field is nullable and may be missing; only limitStatus and salesMethods default to "0", so
 * a missing limit reads as purchasable. The six var fields (limitNum, limitStatus, bought,
 * defaultSel, jumpTo, salesMethods) can change after creation.
 */
data class BookPayListBean(
    var limitNum: String? = null,
    var limitStatus: String? = "0", //当前用户是否可以再次购买改产品 0 可以 1受限
    var bought: String? = null,  // 已购买的件数
    val excutePrice: BigDecimal? = null,
    val name: String? = null,
    val personName: String? = null,
    val personPic: String? = null,
    val pic: String? = null,
    val presell: String? = null,
    val productId: String? = null,
    val productType: String? = null,
    val subType: String? = null,
    val productTypeName: String? = null,
    val promotionPriceLeftTime: String? = null,
    val showPrice: BigDecimal? = null,
    val vipPrice: BigDecimal? = null,
    val status: String? = null,
    val stock: String? = null,

    var defaultSel: String? = null,  //选择状态  0 1
    var jumpTo: String? = null,  //0跳到 imDirect
    //1、现货预约：微信达人
    //2、点击支付：【立即支付】

    var salesMethods: String? = "0" //现货才有售卖方式
) : BaseBean()
