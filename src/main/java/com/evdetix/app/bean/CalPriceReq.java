/*
 * Request body for the price calculation call: seven string fields for coupon, points, prices and
 * goods, each with a getter and a setter.
 */
package com.evdetix.app.bean;

import com.evdetix.lib_common.bean.BaseBean;

/**
 * @Description: 计算价格接口入参实体类
 */
public class CalPriceReq extends BaseBean {

    private String couponPrice;//优惠卷的金额
    private String couponType;//（0：无券，1：有券）
    private String points;//积分数
    private String price;//总价格
    private String superVipPrice;//超级vip价格
    private String goodsType;//商品类型
    private String goodsId;//商品id

    /**
     * Null becomes "", so a request built without a coupon amount reads as an empty string here
     * rather than "0".
     */
    public String getCouponPrice() {
        return couponPrice == null ? "" : couponPrice;
    }

    public void setCouponPrice(String couponPrice) {
        this.couponPrice = couponPrice;
    }

    public String getCouponType() {
        return couponType == null ? "" : couponType;
    }

    public void setCouponType(String couponType) {
        this.couponType = couponType;
    }

    /**
     * Unlike the other getters this returns the field as is, so an unset points value comes back
     * as null, not "".
     */
    public String getPoints() {
        return points;
    }

    public void setPoints(String points) {
        this.points = points;
    }

    public String getPrice() {
        return price == null ? "" : price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getSuperVipPrice() {
        return superVipPrice == null ? "" : superVipPrice;
    }

    public void setSuperVipPrice(String superVipPrice) {
        this.superVipPrice = superVipPrice;
    }

    /**
     * The goodsType field is read and written only through getGoogsType and setGoogsType; no
     * accessors are spelled with goods.
     */
    public String getGoogsType() {
        return goodsType == null ? "" : goodsType;
    }

    public void setGoogsType(String googs_type) {
        this.goodsType = googs_type;
    }

    public String getGoodsId() {
        return goodsId == null ? "" : goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

}
