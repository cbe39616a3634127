/*
 * Holds eight text values shown after a payment succeeds. Setters store what they are given, and
 * each getter turns a null field into an empty string, so callers can use the result without a
 * null check.
 */
package com.evdetix.app.bean.order;

import com.evdetix.app.base.BaseBean;

/**
 * Description: 支付成功
 */
public class PaySuccessBean extends BaseBean {


    /**
     * Every field starts null and only reads normalize it, so a field can stay null while its
     * getter reports an empty string.
     */
    private String tvPayMoney;
    private String tvPayName;
    private String tvPayLuke;
    private String tvPayCoupons;
    private String tvPayMode;
    private String tvPayOriginal;
    private String tvMembersType;
    private String tvCouponsType;

    /**
     * Because null reads back as "", a caller cannot tell a value that was never set from one set
     * to an empty string.
     */
    public String getTvPayMoney() {
        return tvPayMoney == null ? "" : tvPayMoney;
    }

    /**
     * Accepts null as is; the getter above is where it becomes "".
     */
    public void setTvPayMoney(String tvPayMoney) {
        this.tvPayMoney = tvPayMoney;
    }

    public String getTvPayName() {
        return tvPayName == null ? "" : tvPayName;
    }

    public void setTvPayName(String tvPayName) {
        this.tvPayName = tvPayName;
    }

    public String getTvPayLuke() {
        return tvPayLuke == null ? "" : tvPayLuke;
    }

    public void setTvPayLuke(String tvPayLuke) {
        this.tvPayLuke = tvPayLuke;
    }

    public String getTvPayCoupons() {
        return tvPayCoupons == null ? "" : tvPayCoupons;
    }

    public void setTvPayCoupons(String tvPayCoupons) {
        this.tvPayCoupons = tvPayCoupons;
    }

    public String getTvPayMode() {
        return tvPayMode == null ? "" : tvPayMode;
    }

    public void setTvPayMode(String tvPayMode) {
        this.tvPayMode = tvPayMode;
    }

    public String getTvPayOriginal() {
        return tvPayOriginal == null ? "" : tvPayOriginal;
    }

    public void setTvPayOriginal(String tvPayOriginal) {
        this.tvPayOriginal = tvPayOriginal;
    }

    public String getTvMembersType() {
        return tvMembersType == null ? "" : tvMembersType;
    }

    public void setTvMembersType(String tvMembersType) {
        this.tvMembersType = tvMembersType;
    }

    public String getTvCouponsType() {
        return tvCouponsType == null ? "" : tvCouponsType;
    }

    public void setTvCouponsType(String tvCouponsType) {
        this.tvCouponsType = tvCouponsType;
    }
}
