package com.evdetix.app.pay.widgets

import com.evdetix.app.bean.PayReviewResp
import com.evdetix.app.common.data.entity.CouponsResp
import com.evdetix.app.pay.PayMethodType
import com.evdetix.app.pay.data.GoodsGroupEntity
import com.evdetix.lib_common.bean.ProductCountReq

/**
 * Supplies the order state a pay screen reads. Coupon is the only writable member, so implementers
 * must accept assignments to it.
 */
interface OnPayCallback {

    /**
     * 商品分组列表
     */
    val goodsGroupList: ArrayList<GoodsGroupEntity>?

    /**
     * 商品清单列表
     */
    val productList: ArrayList<ProductCountReq>?

    val isPresented: Boolean

    /**
     * 推荐人
     */
    val inviterId: String?

    fun getTotalPrice(payReviewResp: PayReviewResp): String

    /**
     * 优惠券
     */
    var coupon: CouponsResp?

    val sourcePage2: String?

    /**
     * 是否为专题支付
     */
    val isTopic: Boolean

    /**
     * 支付方式
     */
    val payMethod: PayMethodType?

        /**
         * 是否使用积分
         */
        fun hasIntegral(): Boolean

        /**
         * 是否使用会员
         */
        fun hasVip(): Boolean

        /**
         * 是否使用优惠券
         */
        fun hasCoupon(): Boolean
}
