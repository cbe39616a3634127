/*
 * Holds a coupon deduction text and an exclusiveType code with plain accessors.
 */
package com.evdetix.app.bean;

public class OrderReviewVipRetentionRes {

    private String couponDeductionInfo;
    private String exclusiveType;

    public boolean isExclusiveType(){
       // True only for exactly "1"; null, "0", " 1" or any other text give false, and the null
       // check runs first so a missing value cannot throw.
       return exclusiveType!= null&& exclusiveType.equals("1");
    }

    public String getCouponDeductionInfo() {
        return couponDeductionInfo;
    }

    public void setCouponDeductionInfo(String couponDeductionInfo) {
        this.couponDeductionInfo = couponDeductionInfo;
    }

    public String getExclusiveType() {
        return exclusiveType;
    }

    public void setExclusiveType(String exclusiveType) {
        this.exclusiveType = exclusiveType;
    }
}
