/*
 * Response of the price calculation call holding six string amounts and point counts; every getter
 * turns a null field into "", so callers never receive null but do get "" for any value left
 * unset.
 */
package com.evdetix.app.bean;

import com.evdetix.lib_common.bean.BaseBean;

/**
 *@desc:计算价格响应实体类
 */
public class CalPriceResp extends BaseBean {

    private String availablePoints; //可用的积分数量
    private String coupon;          //优惠券减去的金额
    private String payPrice;        //最终支付的金额
    private String totalPrice;      //总金额
    private String vipSavePrice;    //VIP节省金额
    private String returnPoints;    //可获得的积分

    /**
     * Amounts stay as strings; a caller doing arithmetic must parse them and handle "", which
     * Double.parseDouble, for example, rejects with NumberFormatException.
     */
    public String getTotalPrice() {
        return totalPrice == null ? "" : totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getPayPrice() {
        return payPrice == null ? "" : payPrice;
    }

    public void setPayPrice(String payPrice) {
        this.payPrice = payPrice;
    }

    public String getCoupon() {
        return coupon == null ? "" : coupon;
    }

    public void setCoupon(String coupon) {
        this.coupon = coupon;
    }

    public String getAvailablePoints() {
        return availablePoints == null ? "" : availablePoints;
    }

    public void setAvailablePoints(String availablePoints) {
        this.availablePoints = availablePoints;
    }

    public String getVipSavePrice() {
        return vipSavePrice == null ? "" : vipSavePrice;
    }

    public void setVipSavePrice(String vipSavePrice) {
        this.vipSavePrice = vipSavePrice;
    }

    public String getReturnPoints() {
        return returnPoints == null ? "" : returnPoints;
    }

    public void setReturnPoints(String returnPoints) {
        this.returnPoints = returnPoints;
    }

}
