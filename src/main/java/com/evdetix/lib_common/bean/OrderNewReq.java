/*
 * Collects what is needed to place an order (buyer account, cart mode, coupons, items, payment
 * channel, points, address, message and final price) and turns itself into an OkHttp JSON body
 * through create. Gson reads the fields themselves, not the getters, so the "" fallbacks seen by
 * Java callers never reach the request. A null field is left out of the JSON, while firstEntry,
 * superVip and points are sent as "0", "0" and 0 unless set. Fields therefore have to be filled
 * through the setters before create is called.
 */
package com.evdetix.lib_common.bean;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class OrderNewReq extends BaseBean {

    private String account;
    private String cartPay;
    private String cartType;//0立即购买 1购物车
    /**
     * Starts as "0"; setting it to null drops it from the JSON even though getFirstEntry then
     * returns "".
     */
    private String firstEntry = "0";//是否首次进入

    private String couponHistoryId;
    private String freightCouponHistoryId;

    /**
     * 使用的研习券的id
     */
    private List<String> studyGrantCouponHistoryIdList;


    private String useType;

    /**
     * 爆品狂欢参与Id
     */
    private List<String> participantIdList;

    /**
     * 充值Id
     */
    private String rechargeId;

    private String goodsType;
    private ArrayList<ProductCountReq> itemList;//所有商品
    private String payment;//支付渠道
    /**
     * A primitive, so it is always in the JSON, as 0 when never set.
     */
    private int points = 0;//积分
    /**
     * Sent as "0" unless set, the same default that firstEntry has.
     */
    private String superVip = "0";
    private String userAddressId;//地址Id

    /**
     * 留言
     */
    private String leaveMessage;

    /**
     * 处理后付款价格
     */
    private String totalPrice;

    public List<String> getStudyGrantCouponHistoryIdList() {
        // This getter, getParticipantIdList and getFreightCouponHistoryId return the field as is,
        // so they may give null, unlike the other getters.
        return studyGrantCouponHistoryIdList;
    }

    public void setStudyGrantCouponHistoryIdList(List<String> studyGrantCouponHistoryIdList) {
        this.studyGrantCouponHistoryIdList = studyGrantCouponHistoryIdList;
    }

    public List<String> getParticipantIdList() {
        return participantIdList;
    }

    public void setParticipantIdList(List<String> participantIdList) {
        this.participantIdList = participantIdList;
    }

    public String getFreightCouponHistoryId() {
        return freightCouponHistoryId;
    }

    public void setFreightCouponHistoryId(String freightCouponHistoryId) {
        this.freightCouponHistoryId = freightCouponHistoryId;
    }

    public String getAccount() {
        return account == null ? "" : account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getCartPay() {
        return cartPay == null ? "" : cartPay;
    }

    public void setCartPay(String cartPay) {
        this.cartPay = cartPay;
    }


    public String getCouponHistoryId() {
        return couponHistoryId == null ? "" : couponHistoryId;
    }

    public void setCouponHistoryId(String couponHistoryId) {
        this.couponHistoryId = couponHistoryId;
    }

    public String getGoodsType() {
        return goodsType == null ? "" : goodsType;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    public ArrayList<ProductCountReq> getItemList() {
        // Returns a new empty list, not stored, when none was set, so items added to that list are
        // lost; attach items with setItemList.
        return itemList == null ? new ArrayList<>() : itemList;
    }

    public void setItemList(ArrayList<ProductCountReq> itemList) {
        this.itemList = itemList;
    }

    public String getPayment() {
        return payment == null ? "" : payment;
    }

    public void setPayment(String payment) {
        this.payment = payment;
    }

    public int getPoints() {
        return points;
    }

    public void setPoints(int points) {
        this.points = points;
    }

    public String getSuperVip() {
        return superVip == null ? "" : superVip;
    }

    public void setSuperVip(String superVip) {
        this.superVip = superVip;
    }

    public String getUserAddressId() {
        return userAddressId == null ? "" : userAddressId;
    }

    public void setUserAddressId(String userAddressId) {
        this.userAddressId = userAddressId;
    }

    /** 将当前请求序列化为 JSON 请求体 */
    public RequestBody create() {
        // Serializes this object, inherited BaseBean fields included, with a new Gson and wraps
        // the text as a UTF-8 application/json body. The fields are read at this moment, so later
        // setter calls do not change a body already created.
        return RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), new Gson().toJson(this));
    }

    public String getFirstEntry() {
        return firstEntry == null ? "" : firstEntry;
    }

    public void setFirstEntry(String firstEntry) {
        this.firstEntry = firstEntry;
    }

    public String getTotalPrice() {
        return totalPrice == null ? "" : totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getLeaveMessage() {
        return leaveMessage == null ? "" : leaveMessage;
    }

    public void setLeaveMessage(String leaveMessage) {
        this.leaveMessage = leaveMessage;
    }

    public String getUseType() {
        return useType == null ? "" : useType;
    }

    public void setUseType(String useType) {
        this.useType = useType;
    }

    public String getCartType() {
        return cartType == null ? "" : cartType;
    }

    public void setCartType(String cartType) {
        this.cartType = cartType;
    }

    public String getRechargeId() {
        return rechargeId == null ? "" : rechargeId;
    }

    public void setRechargeId(String rechargeId) {
        this.rechargeId = rechargeId;
    }

    @Override
    public String toString() {
        // Lists the raw fields, so nulls print as null. The coupon id list, participant ids and
        // freight coupon id are not included.
        return "OrderNewReq{" +
                "rechargeId='" + rechargeId + '\'' +
                ", account='" + account + '\'' +
                ", cartPay='" + cartPay + '\'' +
                ", cartType='" + cartType + '\'' +
                ", firstEntry='" + firstEntry + '\'' +
                ", couponHistoryId='" + couponHistoryId + '\'' +
                ", useType='" + useType + '\'' +
                ", goodsType='" + goodsType + '\'' +
                ", itemList=" + itemList +
                ", payment='" + payment + '\'' +
                ", points=" + points +
                ", superVip='" + superVip + '\'' +
                ", userAddressId='" + userAddressId + '\'' +
                ", totalPrice='" + totalPrice + '\'' +
                ", leaveMessage='" + leaveMessage + '\'' +
                '}';
    }
}
