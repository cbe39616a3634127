package com.evdetix.app.pay.widgets;

import com.evdetix.app.bean.PayReviewResp;
import com.evdetix.app.common.data.entity.CouponsResp;
import com.evdetix.app.pay.PayMethodType;
import com.evdetix.app.pay.data.GoodsGroupEntity;
import com.evdetix.lib_common.bean.ProductCountReq;

import java.util.ArrayList;

/**
 * 支付接口回调
 * <p>
 * Supplies the order state a pay screen reads. Coupon is the only writable member, so implementers
 * must accept assignments to it. Declared with Java accessors so Kotlin callers may use either
 * the property form (isTopic, coupon, payMethod) or the call form (isTopic(), setCoupon()).
 */
public interface OnPayCallback {

    /**
     * 商品分组列表
     * 获取购物车商品列表
     */
    ArrayList<GoodsGroupEntity> getGoodsGroupList();

    /**
     * 商品清单列表
     * 获取购物车商品
     */
    ArrayList<ProductCountReq> getProductList();

    boolean isPresented();

    /**
     * 推荐人
     * 邀请人id
     */
    String getInviterId();

    String getTotalPrice(PayReviewResp payReviewResp);

    /**
     * 优惠券
     */
    CouponsResp getCoupon();

    void setCoupon(CouponsResp coupon);

    String getSourcePage2();

    /**
     * 是否为专题支付
     * Read on each initData call. True shows the flat goods list. False shows the grouped list and
     * rebuilds the list returned by getProductList.
     */
    boolean isTopic();

    /**
     * 支付方式
     */
    PayMethodType getPayMethod();

    /**
     * 是否使用积分
     */
    boolean hasIntegral();

    /**
     * 是否使用会员
     * 是否已开通会员
     */
    boolean hasVip();

    /**
     * 是否使用优惠券
     */
    boolean hasCoupon();
}
