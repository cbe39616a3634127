/*
 * Coupon display model whose string fields are read-only and default to empty.
 */
package com.evdetix.app.common.data.entity

class CouponShowEntity {
    //供抽奖优惠券列表点去使用
    val couponId: String = ""
    val couponName: String = ""
    val couponInfo: String = ""
    val operate: String = "" //0 立即使用，1 立即领取
    val status: String = ""
    val tip: String = ""  //奖励描述
}
