/*
 * Carries the order-review summary shown before payment: prices, deductions, points, coupons,
 * freight, VIP and recharge details, gift data, goods and payment options. Most state is private
 * behind getters that replace null with a per-field default, and that default differs between
 * fields ("", "0" or "0.0"); some getters return the raw value, and a few fields are public with
 * no guard at all. Derived readers parse point strings into ints, test string flags against "1",
 * and inspect the first goods entry to decide whether the order counts as an activity. List
 * getters that substitute a new empty list for null never store it, so changes must go through the
 * setters.
 */
package com.evdetix.app.bean;

import android.text.TextUtils;

import com.evdetix.app.common.data.entity.AddressBean;
import com.evdetix.app.common.data.entity.CouponsResp;
import com.evdetix.app.order.data.entity.AttendeeBean;
import com.evdetix.app.pay.data.GoodsGroupEntity;
import com.evdetix.lib_common.bean.BaseBean;
import com.evdetix.lib_common.bean.OrderReq;
import com.evdetix.lib_common.bean.VipBean;
import com.evdetix.lib_common.bean.VipTipBean;
import com.evdetix.mine.account.AccountResp;

import java.util.ArrayList;
import java.util.List;

public class PayReviewResp extends BaseBean {

    /**
     * Read through getBalance, which substitutes "0" when this is null or empty.
     */
    private String balance;
    /**
     * A primitive, so it reads 0 when never set, whereas the string fields here read null.
     */
    private int couponCount;
    // 1:物品  2:vip
    private String productType;
    private String totalPoints;
    private String availablePoints;
    private String vipDeduction;
    private String info;
    private String totalPrice;
    private String payPrice;
    private String vipPrice;
    private String orderableName;
    private String freightCouponCount;
    private String defaultFreightCouponHistoryId;
    private String freightDeduction;
    private String returnPoints;
    private String isConfigVipCoupon;//是否配置vip优惠券 1是 0否
    private String payablePrice;
    private String superVipPrice;
    private String couponDeduction;
    private String cash;
    private String cardTip;
    private String defaultCouponHistoryId;
    private VipTipBean orderReviewVipTip;

    /**
     * 赠送超级vip月数
     */
    private String vipPop="0";
    /**
     * 是否需要运费 0 不需要 1需要
     */
    private String isFreightFee;
    /**
     * vip营养赠礼礼品
     */
    private OrderReviewVipGiftResBean orderReviewVipGiftRes;
    /**
     * vip保留资格金额
     */
    private OrderReviewVipRetentionRes orderReviewVipRetentionRes;
    /**
     * vip价格与普通商品的差价
     */
    private VipBean vipSavePrice;
    /**
     * 合并支付商品数量
     */
    private String comboPrice;
    /**
     * 会员享受多少优惠
     */
    private String totalDiscount;
    /**
     * 商品商品原价总和
     */
    private String totalProductsPrice;
    /**
     * 商品vip价格总和
     */
    private String vipTotalPrice;
    /**
     * 是否是超级会员 1:是  0:否
     */
    private String superVip;

    /**
     * 地址信息
     */
    private AddressBean userAddressDetailRes;
    /**
     * 运费计算
     */
    private FreightBean freightPayRes;
    /**
     *  1 展示JumpTo对应的弹窗  0 隐藏点击事件
     */
    private String bolJumpRechage;
    private String pointInfo;
    /**
     * 优惠券是否能用
     */
    private OrderReviewCouponRes orderReviewCouponRes;
    /**
     * 普通用户优惠券信息
     */
    private CouponsResp orderReviewFreightCouponRes;
    /**
     * 充值
     */
    private OrderReviewRechageRes orderReviewRechageRes;
    /**
     * 购买权益文字集合
     */
    private String[] buyFeatures;
    /**
     * 商品赠品信息
     */
    private PayGiftInfoEntity orderGiftInfoRes;
    /**
     * 客服的跳转路径
     */
    private String customerServiceJumpTo;
    private String discountDeduction;

    /**
     * 积分
     */
    private String pointsDeduction;

    /**
     * 多人拼团
     */
    private List<AttendeeBean> orderReviewParticipantResList;
    /**
     * Public and also reachable through its getter and setter; all three touch the same value, and
     * the getter adds no null fallback.
     */
    public String afterVipTotalPrice;
    /**
     * 新的支付方式
     */
    private List<PaymentBean> paymentListV2;
    /**
     * 分组运费可用字段
     */
    private List<GoodsGroupEntity> goodsGroupList;

    /**
     * These three are public, start as "0" and have no accessors, so they keep "0" unless assigned
     * directly or replaced when the bean is filled.
     */
    public String orderReviewParticipantMaxCount = "0";
    public String couponAmount = "0";
    public String studyGrantCouponCount = "0";

    public String getAfterVipTotalPrice() {
        return afterVipTotalPrice;
    }

    public void setAfterVipTotalPrice(String afterVipTotalPrice) {
        this.afterVipTotalPrice = afterVipTotalPrice;
    }

    public List<AttendeeBean> getOrderReviewParticipantResList() {
        return orderReviewParticipantResList;
    }

    public void setOrderReviewParticipantResList(List<AttendeeBean> orderReviewParticipantResList) {
        this.orderReviewParticipantResList = orderReviewParticipantResList;
    }

    /**
     * Kept private and read through getGoodsList, which hands back a new empty list when this is
     * null; that list is not stored, so adding to it leaves the bean unchanged.
     */
    private List<OrderReq.PayGoodsBean> goodsList;

    /**
     * 研习奖学金可用金额
     */
    public String studyGrantDeduction;

    /**
     * Null or empty gives 0; otherwise the text goes through Integer.parseInt, so "30" gives 30,
     * and the value must be a whole number within int range, since text such as "12.5" throws
     * NumberFormatException.
     */
    public int getStudyGrantMaxDeduction() {
        return TextUtils.isEmpty(studyGrantMaxDeduction) ? 0 : Integer.parseInt(studyGrantMaxDeduction);
    }

    /**
     * 研习奖学金最大可用金额
     */
    public String studyGrantMaxDeduction = "";

    /**
     * 研习奖学金提示
     */
    public String studyGrantNotUseTips = "";

    /**
     * 默认选用的研习奖学金优惠券id
     */
    public ArrayList<String> defaultStudyGrantCouponHistoryIdList = new ArrayList<>();

    /**
     * True only when the first goods entry's product type equals one of the four codes below;
     * later entries are never examined, and an empty or null goods list gives false.
     */
    public boolean getIsActivity() {
        boolean isAct = false;
        // This reads through getGoodsList(), so a null list counts as empty.
        if (getGoodsList().size() > 0) {
            // Reading the field directly works here because size() > 0 can only hold when
            // getGoodsList returned this same non-null list.
            OrderReq.PayGoodsBean goodsBean = goodsList.get(0);
            final String productType = goodsBean.getProductType();
            // Comparison is exact on the string, so "13" matches but "013" or " 13" does not.
            isAct = (productType.equals("13")
                            || productType.equals("14")
                            || productType.equals("15")
            || productType.equals("21"));
        }
        return isAct;
    }


    /**
     * Coupon details for the order. Unlike most outer getters, the getters here return stored
     * values unchanged, so any of them may yield null.
     */
    public static class OrderReviewCouponRes {
        /**
         *  判断优惠券使用门槛
         */
        private String baseValue;
        private String couponHistoryId;
        private String couponId;
        /**
         * 优惠券名字
         */
        private String name;
        /**
         * 有效期
         */
        private String termValidity;
        /**
         * 优惠券类型
         */
        private String type;
        /**
         * 优惠券金额
         */
        private String value;

        public String getBaseValue() {
            return baseValue;
        }

        public void setBaseValue(String baseValue) {
            this.baseValue = baseValue;
        }

        public String getCouponHistoryId() {
            return couponHistoryId;
        }

        public void setCouponHistoryId(String couponHistoryId) {
            this.couponHistoryId = couponHistoryId;
        }

        public String getCouponId() {
            return couponId;
        }

        public void setCouponId(String couponId) {
            this.couponId = couponId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTermValidity() {
            return termValidity;
        }

        public void setTermValidity(String termValidity) {
            this.termValidity = termValidity;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

    }

    /**
     * Recharge offer details. Every getter here is null-safe: the strings fall back to "" and the
     * list falls back to a new empty list.
     */
    public static class OrderReviewRechageRes {

        private String document;
        private String rechargeDocument;
        private String userBalance;

        /**
         *  订单充值
         */
        private List<AccountResp.RechargeBean> orderReviewRechageListRes;

        /**
         * The empty list made for null is not kept, so adding recharge options to it does not
         * change this object; the setter is the way to replace the list.
         */
        public List<AccountResp.RechargeBean> getOrderReviewRechageListRes() {
            return orderReviewRechageListRes == null ? new ArrayList<>() : orderReviewRechageListRes;
        }

        public void setOrderReviewRechageListRes(List<AccountResp.RechargeBean> orderReviewRechageListRes) {
            this.orderReviewRechageListRes = orderReviewRechageListRes;
        }

        public String getDocument() {
            return document == null ? "" : document;
        }

        public String getRechargeDocument() {
            return rechargeDocument == null ? "" : rechargeDocument;
        }

        public void setRechargeDocument(String rechargeDocument) {
            this.rechargeDocument = rechargeDocument;
        }

        public void setDocument(String document) {
            this.document = document;
        }

        public String getUserBalance() {
            return userBalance == null ? "" : userBalance;
        }

        public void setUserBalance(String userBalance) {
            this.userBalance = userBalance;
        }


    }

    public OrderReviewVipGiftResBean getOrderReviewVipGiftRes() {
        return orderReviewVipGiftRes;
    }

    /**
     * Null gives "0", but an empty string is returned as is, because this checks only for null,
     * unlike getBalance, which also treats "" as missing.
     */
    public String getSuperVip() {
        return  superVip == null ? "0" : superVip;
    }

    public void setSuperVip(String superVip) {
        this.superVip = superVip;
    }

    public void setOrderReviewVipGiftRes(OrderReviewVipGiftResBean orderReviewVipGiftRes) {
        this.orderReviewVipGiftRes = orderReviewVipGiftRes;
    }

    /**
     * The field starts as "0", yet setVipPop can store null, so the getter checks again.
     */
    public String getVipPop() {
        return vipPop==null?"0":vipPop;
    }

    public void setVipPop(String vipPop) {
        this.vipPop = vipPop;
    }

    /**
     * Null reads as "0"; only null is replaced, and an empty string passes through.
     */
    public String getIsFreightFee() {
        return isFreightFee == null ? "0" : isFreightFee;
    }

    public void setIsFreightFee(String isFreightFee) {
        this.isFreightFee = isFreightFee;
    }

    /**
     * 运费优惠券相关
     */
    public String getFreightCouponCount() {
        return freightCouponCount;
    }

    public void setFreightCouponCount(String freightCouponCount) {
        this.freightCouponCount = freightCouponCount;
    }

    public String getDefaultFreightCouponHistoryId() {
        return defaultFreightCouponHistoryId;
    }

    public void setDefaultFreightCouponHistoryId(String defaultFreightCouponHistoryId) {
        this.defaultFreightCouponHistoryId = defaultFreightCouponHistoryId;
    }

    public String getFreightDeduction() {
        return freightDeduction;
    }

    public void setFreightDeduction(String freightDeduction) {
        this.freightDeduction = freightDeduction;
    }

    public CouponsResp getOrderReviewFreightCouponRes() {
        return orderReviewFreightCouponRes;
    }

    public void setOrderReviewFreightCouponRes(CouponsResp orderReviewFreightCouponRes) {
        this.orderReviewFreightCouponRes = orderReviewFreightCouponRes;
    }

    /**
     * 合并付款数量
     */
    public String getComboPrice() {
        return comboPrice;
    }

    public void setComboPrice(String comboPrice) {
        this.comboPrice = comboPrice;
    }

    /**
     * 会员折扣
     */
    public String getTotalDiscount() {
        return totalDiscount;
    }

    public void setTotalDiscount(String totalDiscount) {
        this.totalDiscount = totalDiscount;
    }

    /**
     * 商品原价总和
     */
    public String getTotalProductsPrice() {
        return totalProductsPrice;
    }

    public void setTotalProductsPrice(String totalProductsPrice) {
        this.totalProductsPrice = totalProductsPrice;
    }

    /**
     * Returned without a null fallback, so callers must check for null before reading coupon
     * details; the same holds for the recharge and retention getters below.
     */
    public OrderReviewCouponRes getOrderReviewCouponRes() {
        return orderReviewCouponRes;
    }

    public void setOrderReviewCouponRes(OrderReviewCouponRes orderReviewCouponRes) {
        this.orderReviewCouponRes = orderReviewCouponRes;
    }

    public OrderReviewRechageRes getOrderReviewRechageRes() {
        return orderReviewRechageRes;
    }

    public void setOrderReviewRechageRes(OrderReviewRechageRes orderReviewRechageRes) {
        this.orderReviewRechageRes = orderReviewRechageRes;
    }

    public OrderReviewVipRetentionRes getOrderReviewVipRetentionRes() {
        return orderReviewVipRetentionRes;
    }

    public void setOrderReviewVipRetentionRes(OrderReviewVipRetentionRes orderReviewVipRetentionRes) {
        this.orderReviewVipRetentionRes = orderReviewVipRetentionRes;
    }

    /**
     * Returns the raw flag, possibly null; isBolJumpRechage below gives the boolean reading.
     */
    public String getBolJumpRechage() {
        return bolJumpRechage;
    }

    public void setBolJumpRechage(String bolJumpRechage) {
        this.bolJumpRechage = bolJumpRechage;
    }

    /**
     * True only when the field is exactly "1". Null and any other value give false.
     */
    public boolean isBolJumpRechage(){
        return bolJumpRechage != null && bolJumpRechage.equals("1");
    }

    /**
     * Both null and "" read as "0", so the result is never null or empty.
     */
    public String getBalance() {
        return TextUtils.isEmpty(balance) ? "0" : balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public int getCouponCount() {
        return couponCount;
    }

    public void setCouponCount(int couponCount) {
        this.couponCount = couponCount;
    }

    /**
     * Null becomes "", so comparisons on the result need no null check.
     */
    public String getProductType() {
        return productType == null ? "" : productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public String getTotalPoints() {
        return TextUtils.isEmpty(totalPoints) ? "0" : totalPoints;
    }

    /**
     * Parses getTotalPoints, so a missing value gives 0 and "120" gives 120; any text that is not
     * a whole int, such as "12.5", throws NumberFormatException.
     */
    public int getTotalPointInt() {
        return Integer.parseInt(getTotalPoints());
    }

    public void setTotalPoints(String totalPoints) {
        this.totalPoints = totalPoints;
    }

    public String getAvailablePoints() {
        return TextUtils.isEmpty(availablePoints) ? "0" : availablePoints;
    }

    /**
     * Same parsing as getTotalPointInt, applied to the available points, with the same "0"
     * fallback for null or empty.
     */
    public int getAvailablePointsInt() {
        return Integer.parseInt(getAvailablePoints());
    }

    public void setAvailablePoints(String availablePoints) {
        this.availablePoints = availablePoints;
    }

    /**
     * Several price and deduction getters, this one included, fall back to "" rather than "0", so
     * code that parses them must handle an empty string.
     */
    public String getVipDeduction() {
        return vipDeduction == null ? "" : vipDeduction;
    }

    public void setVipDeduction(String vipDeduction) {
        this.vipDeduction = vipDeduction;
    }

    public String getInfo() {
        return info == null ? "" : info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public List<OrderReq.PayGoodsBean> getGoodsList() {
        return goodsList == null ? new ArrayList<>() : goodsList;
    }

    public void setGoodsList(List<OrderReq.PayGoodsBean> goodsList) {
        this.goodsList = goodsList;
    }

    /**
     * Null or "" reads as "0".
     */
    public String getTotalPrice() {
        return TextUtils.isEmpty(totalPrice) ? "0" : totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    /**
     * Falls back to "0.0" rather than the "0" used by getTotalPrice, so the two defaults differ in
     * text though both are zero.
     */
    public String getPayPrice() {
        return TextUtils.isEmpty(payPrice) ? "0.0" : payPrice;
    }

    public void setPayPrice(String payPrice) {
        this.payPrice = payPrice;
    }

    public String getVipPrice() {
        return vipPrice == null ? "" : vipPrice;
    }

    public void setVipPrice(String vipPrice) {
        this.vipPrice = vipPrice;
    }

    public String getVipTotalPrice() {
        return vipTotalPrice == null ? "" : vipTotalPrice;
    }

    public void setVipTotalPrice(String vipTotalPrice) {
        this.vipTotalPrice = vipTotalPrice;
    }

    public String getOrderableName() {
        return orderableName == null ? "" : orderableName;
    }

    public void setOrderableName(String orderableName) {
        this.orderableName = orderableName;
    }

    public String getReturnPoints() {
        return returnPoints == null ? "" : returnPoints;
    }

    public void setReturnPoints(String returnPoints) {
        this.returnPoints = returnPoints;
    }

    /**
     * Null reads as "0"; isConfigVipCoupon below reads the field itself and gives false in that
     * same case, so the two readings agree.
     */
    public String getIsConfigVipCoupon() {
        return isConfigVipCoupon == null ? "0" : isConfigVipCoupon;
    }

    public void setIsConfigVipCoupon(String isConfigVipCoupon) {
        this.isConfigVipCoupon = isConfigVipCoupon;
    }

    /**
     * True only for exactly "1"; null, "0", "" or any other text gives false.
     */
    public boolean isConfigVipCoupon() {
        return "1".equals(isConfigVipCoupon);
    }

    public VipBean getVipSavePrice() {
        return vipSavePrice;
    }

    public void setVipSavePrice(VipBean vipSavePrice) {
        this.vipSavePrice = vipSavePrice;
    }

    public AddressBean getUserAddressDetailRes() {
        return userAddressDetailRes;
    }

    public void setUserAddressDetailRes(AddressBean userAddressDetailRes) {
        this.userAddressDetailRes = userAddressDetailRes;
    }

    public FreightBean getFreightPayRes() {
        return freightPayRes;
    }

    public void setFreightPayRes(FreightBean freightPayRes) {
        this.freightPayRes = freightPayRes;
    }

    public String getPayablePrice() {
        return payablePrice == null ? "" : payablePrice;
    }

    public void setPayablePrice(String payablePrice) {
        this.payablePrice = payablePrice;
    }

    public String getSuperVipPrice() {
        return superVipPrice == null ? "" : superVipPrice;
    }

    public void setSuperVipPrice(String superVipPrice) {
        this.superVipPrice = superVipPrice;
    }

    public String getCouponDeduction() {
        return couponDeduction == null ? "" : couponDeduction;
    }

    public void setCouponDeduction(String couponDeduction) {
        this.couponDeduction = couponDeduction;
    }

    public String getCash() {
        return cash == null ? "" : cash;
    }

    public void setCash(String cash) {
        this.cash = cash;
    }

    public String getCardTip() {
        return cardTip == null ? "" : cardTip;
    }

    public void setCardTip(String cardTip) {
        this.cardTip = cardTip;
    }

    public VipTipBean getOrderReviewVipTip() {
        return orderReviewVipTip;
    }

    public void setOrderReviewVipTip(VipTipBean orderReviewVipTip) {
        this.orderReviewVipTip = orderReviewVipTip;
    }

    /**
     * Null becomes "", so an absent default coupon id reads as empty text rather than null.
     */
    public String getDefaultCouponHistoryId() {
        return defaultCouponHistoryId == null ? "" : defaultCouponHistoryId;
    }

    public void setDefaultCouponHistoryId(String defaultCouponHistoryId) {
        this.defaultCouponHistoryId = defaultCouponHistoryId;
    }

    /**
     * Returns the stored array itself, possibly null, so changing its elements changes the array
     * this bean holds.
     */
    public String[] getBuyFeatures() {
        return buyFeatures;
    }

    public void setBuyFeatures(String[] buyFeatures) {
        this.buyFeatures = buyFeatures;
    }

    public String getCustomerServiceJumpTo() {
        return customerServiceJumpTo == null ? "" : customerServiceJumpTo;
    }

    public void setCustomerServiceJumpTo(String customerServiceJumpTo) {
        this.customerServiceJumpTo = customerServiceJumpTo;
    }

    public String getDiscountDeduction() {
        return discountDeduction == null ? "" : discountDeduction;
    }

    public void setDiscountDeduction(String discountDeduction) {
        this.discountDeduction = discountDeduction;
    }

    public String getPointInfo() {
        return pointInfo == null ? "" : pointInfo;
    }

    public void setPointInfo(String pointInfo) {
        this.pointInfo = pointInfo;
    }

    public PayGiftInfoEntity getOrderGiftInfoRes() {
        return orderGiftInfoRes;
    }

    public void setOrderGiftInfoRes(PayGiftInfoEntity orderGiftInfoRes) {
        this.orderGiftInfoRes = orderGiftInfoRes;
    }

    public String getPointsDeduction() {
        return pointsDeduction == null ? "" : pointsDeduction;
    }

    public void setPointsDeduction(String pointsDeduction) {
        this.pointsDeduction = pointsDeduction;
    }

    /**
     * Null gives a new empty list that is not stored, so callers can iterate without a check but
     * must use the setter to change the payment options.
     */
    public List<PaymentBean> getPaymentListV2() {
        return paymentListV2 == null ? new ArrayList<>() : paymentListV2;
    }

    public void setPaymentListV2(List<PaymentBean> paymentListV2) {
        this.paymentListV2 = paymentListV2;
    }

    /**
     * Same null handling as getPaymentListV2, applied to the goods groups.
     */
    public List<GoodsGroupEntity> getGoodsGroupList() {
        return goodsGroupList == null ? new ArrayList<>() : goodsGroupList;
    }

    public void setGoodsGroupList(List<GoodsGroupEntity> goodsGroupList) {
        this.goodsGroupList = goodsGroupList;
    }
}
