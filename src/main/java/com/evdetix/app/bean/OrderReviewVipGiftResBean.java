/*
 * Public-field result for the VIP gift step of order review: a list of CouponListDTO coupons plus
 * tag text and price strings. Only deduction and subtractVipPriceDeduction start at "0";
 * couponList and the other strings start null unless filled.
 */
package com.evdetix.app.bean;

import java.util.ArrayList;

public class OrderReviewVipGiftResBean {
    public static class CouponListDTO {
        public String couponId; // 优惠券模板ID
        public String couponHistoryId; // 优惠券实例ID
        public String name; // 优惠券名称
        public String type; // 优惠券类型
        public String simpleName; // 优惠券副标题
        public String simpleScope; // 优惠券使用范围
        public String value; // 优惠券金额
        public String baseValue; // 门槛金额
        public String termValidity; // 优惠券有效期
    }

    public ArrayList<CouponListDTO> couponList;
    public String tagText;                                //  优惠券标签
    public String deduction = "0";                       //  立即减
    public String giftPrice;                                //  赠送金额
    public String subtractVipPriceDeduction = "0";       //  创建订单时 可减 的费用
    public String yearDeduction;
    public String vipPrice;
}
