/*
 * Holds a cart's price summary as an immutable value. Money amounts are nullable BigDecimal, so an
 * absent amount stays null rather than zero, while counts and IDs are strings defaulting to empty.
 * The nested VipSavePrice groups member savings, and the two CouponsResp fields carry the goods
 * and freight coupons.
 */
package com.evdetix.app.common.data.entity

import java.math.BigDecimal

/**
 * Every parameter has a default, so a no-argument instance is valid. Generated equality compares
 * all fields, and BigDecimal equals treats 1.0 and 1.00 as different.
 */
data class CartTotalPriceEntity(
    val info: String?=null,
    val infoSimple: String?=null,
    val productCount: String?=null,
    val totalPrice: BigDecimal?=null,
    val vipSavePrice: VipSavePrice?=null,
    val availablePoints: String = "",
    val carpayJumpto: String = "",
    val count: String = "",
    val couponDeduction: BigDecimal?=null,
    val couponHistoryId: String = "",
    val freightFee: BigDecimal?=null,
    val totalDeduction: BigDecimal?=null,     //总优惠
    val payablePrice: BigDecimal?=null,       //应付价格
    val pointInfo: String = "",
    val pointsDeduction: BigDecimal?=null,
    val productSumCount: String = "",  //  商品项数量
    val totalPoints: String = "",
    val vip: Int = 0,
    val vipDeduction: BigDecimal?=null,
    val vipPrice: BigDecimal?=null,   //会员价格
    val singleFreightFee: BigDecimal?=null,
    val couponRes: CouponsResp?=null,  //优惠券
    val freightDeduction: BigDecimal?=null, //运费券抵扣金额
    val freightCouponHistoryId: String = "",
    val freightCouponRes: CouponsResp?=null  //运费券
                                 ){
    /**
     * All nine amounts default to null, so callers must handle each one being absent.
     */
    data class VipSavePrice(val saveSumPrice: BigDecimal? =null,
                            val saveVipPrice: BigDecimal? =null,
                            val price: BigDecimal? =null,
                            val vipPrice: BigDecimal? =null,
                            val saveVipGiftPrice: BigDecimal? =null,
                            val saveReceivePoint: BigDecimal? =null,
                            val saveReceivePointPrice: BigDecimal? =null,
                            val saveSumPriceExPoint: BigDecimal? =null,
                            val primePrice: BigDecimal? =null)
}
