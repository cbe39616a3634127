package com.evdetix.app.pay.widgets

import com.evdetix.app.pay.data.GoodsGroupEntity
import com.evdetix.lib_common.bean.ProductCountReq

/**
 * 支付接口回调
 */
interface OnPayCallback {


    /**
     * Read on each initData call. True shows the flat goods list. False shows the grouped list and
     * rebuilds the list returned by getProductList.
     */
    fun isTopic(): Boolean

    /**
     * 获取购物车商品
     * @return
     */
    fun getProductList(): ArrayList<ProductCountReq>?

    /**
     * 获取购物车商品列表
     * @return
     */
    fun getGoodsGroupList(): ArrayList<GoodsGroupEntity>?

    /**
     * 邀请人id
     * @return
     */
    fun getInviterId(): String?

    fun getSourcePage2(): String?

    /**
     * 是否已开通会员
     * @return
     */
    fun hasVip(): Boolean

    fun isPresented(): Boolean
}
