/*
 * Carries the detail of a single order: address, items, logistics, status, amounts, payment
 * methods, gift and share data, and participants. Most fields are nullable and default to null.
 * Money is held as BigDecimal, except productPrice and freightDeduction, which are strings. Four
 * fields are var, so callers can reassign the item list, currency type, balance and paid amounts
 * after the object is built.
 */
package com.evdetix.app.order.data.entity

import java.math.BigDecimal

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument JVM constructor.
 * Because this is a data class, equals, hashCode and copy cover all properties, including the four
 * var ones. Reassigning any of those changes the object's hash.
 */
data class OrderDetailEntity constructor(
        val id:String? = null,
        val orderAddressRes: OrderAddressEntity? = null,
        val couponType:String?= null,
        var orderItems: List<GoodListEntity>? = null,
        val orderLogisticsInfoRes: LogisticsInfoEntity? = null,
        val orderLogisticsInfoResCount: Int? = 0,
        val orderDeliveryId:String? = null,
        val orderStatus:Int? = null,
        val orderStatusName:String? = null,
        var moneyUnitType:Int? = null,
        val goodsAmount:BigDecimal? = null,
        val productPrice:String?= null,
        val freightFee:BigDecimal? = null,//运费
        val freightDeduction: String? = null,
        val superVipPriceDiscount:BigDecimal? = null,//超级会员 折扣
        val pointAmount:BigDecimal? = null,
        val couponAmount:BigDecimal? = null,//优惠券
        var balanceAmount:BigDecimal? = null,
        var paidAmount:BigDecimal? = null,
        val givePoints: String? = null,
        val orderNumber:String? = null,
        val createAt:String? = null,

        val paymentTime:String? = null,
        val paymentMode:String? = null,
        val paymentModeType:String? = null,
        val orderableType:String?= null,
        val redeemCode: String? = null,
        val redeemCodeSendMobile: String? = null,
        val customerServiceJumpTo:String? = null,
        val leaveMessage:String? = null,
        val buttons:List<ButtonEntity>? = null,
        val giveCount: String? = null,
        val giveOrderType:String?=null,
        val orderGiftRecordResList: List<OrderGiftRecordEntity>? = null,
        val orderGiftRes: OrderGiftEntity? = null,
        val shareUrl:String? = null,
        val shareTitle:String? = null,
        val shareWords:String? = null,
        val sharePic:String? = null,
        val oldOrderGift: String? = null,

        val paymentModeList : ArrayList<paymentModeEntity> = arrayListOf(),
        val wxShopSource:String = "0",
        val lastGiftTime:String?= null,
        val bookCoverId: String? = null,
        val bookCoverText: String? = null,
        val maxParticipantCount:String? = "0",
        val participantButtonShow:String? = "0",
        val orderParticipantResList: List<AttendeeBean>? = arrayListOf()
)
