/*
 * Payment order for a WeChat payment, mapped from JSON by Gson and passed to
 * WeChatManager.weChatPay, which copies seven of its fields into a PayReq. Each getter maps a null
 * field to an empty string, so an absent JSON key reaches the PayReq as "" rather than null.
 */
package com.evdetix.lib_common.wechat;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PayOrderResp implements Serializable {

    /**
     * A fixed serial version keeps the stream identity stable instead of letting the runtime
     * compute one from the class shape.
     */
    private static final long serialVersionUID = -4936990777227992174L;

    private String appId;
    /**
     * code, mwebUrl, orderNo and pointsAdd are not read by weChatPay, which uses only appId,
     * partnerId, prepayId, noncestr, timestamp, sign and package.
     */
    private String code;
    private String mwebUrl;
    private String noncestr;
    private String orderNo;
    /**
     * The JSON key is package, a Java keyword, so it is bound to packageX; weChatPay sends it as
     * PayReq.packageValue.
     */
    @SerializedName("package")
    private String packageX;
    private String partnerId;
    private String pointsAdd;
    private String prepayId;
    private String sign;
    /**
     * signType is also not copied into the PayReq.
     */
    private String signType;
    private String timestamp;

    public String getAppId() {
        return appId == null ? "" : appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getCode() {
        return code == null ? "" : code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMwebUrl() {
        return mwebUrl == null ? "" : mwebUrl;
    }

    public void setMwebUrl(String mwebUrl) {
        this.mwebUrl = mwebUrl;
    }

    public String getNoncestr() {
        return noncestr == null ? "" : noncestr;
    }

    public void setNoncestr(String noncestr) {
        this.noncestr = noncestr;
    }

    public String getOrderNo() {
        return orderNo == null ? "" : orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    /**
     * Returns "" when the package key was absent, and that empty string is what
     * PayReq.packageValue then carries.
     */
    public String getPackageX() {
        return packageX == null ? "" : packageX;
    }

    public void setPackageX(String packageX) {
        this.packageX = packageX;
    }

    public String getPartnerId() {
        return partnerId == null ? "" : partnerId;
    }

    public void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }

    public String getPointsAdd() {
        return pointsAdd == null ? "" : pointsAdd;
    }

    public void setPointsAdd(String pointsAdd) {
        this.pointsAdd = pointsAdd;
    }

    public String getPrepayId() {
        return prepayId == null ? "" : prepayId;
    }

    public void setPrepayId(String prepayId) {
        this.prepayId = prepayId;
    }

    public String getSign() {
        return sign == null ? "" : sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getSignType() {
        return signType == null ? "" : signType;
    }

    public void setSignType(String signType) {
        this.signType = signType;
    }

    public String getTimestamp() {
        return timestamp == null ? "" : timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }
}
