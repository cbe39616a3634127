/*
 * Carries login request data on top of BindWeChatReq: a public userJumpType, a client type, an SDK
 * app id and token, two push registration tokens, an area code, a mobile number, a verification
 * code and a mobile to bind. Getters for the phone and push fields return "" for null. clientType,
 * sdkAppId and sdkToken come back as stored, null included.
 */
package com.evdetix.lib_common.bean;

import com.evdetix.lib_common.wechat.BindWeChatReq;

public class LoginReq extends BindWeChatReq{

    /**
     * A public int with no accessor, read and written directly; it starts at 0.
     */
    public int userJumpType;
    private String clientType;
    private String sdkAppId;
    private String sdkToken;
    private String umengDeviceToken;

    private String areaCode;
    private String mobile;
    private String verifyCode;
    private String bindingMobile;//绑定的手机号
    private String jpushRegistrationId;

    public String getClientType() {
        return clientType;
    }

    public void setClientType(String clientType) {
        this.clientType = clientType;
    }

    public String getSdkAppId() {
        return sdkAppId;
    }

    public void setSdkAppId(String sdkAppId) {
        this.sdkAppId = sdkAppId;
    }

    public String getSdkToken() {
        return sdkToken;
    }

    public void setSdkToken(String sdkToken) {
        this.sdkToken = sdkToken;
    }

    public String getUmengDeviceToken() {
        // Null becomes "", matching the jpushRegistrationId getter, while the sdk getters above
        // pass null through.
        return umengDeviceToken == null ? "" : umengDeviceToken;
    }

    public void setUmengDeviceToken(String umengDeviceToken) {
        this.umengDeviceToken = umengDeviceToken;
    }

    public String getAreaCode() {
        return areaCode == null ? "" : areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getMobile() {
        return mobile == null ? "" : mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getVerifyCode() {
        return verifyCode == null ? "" : verifyCode;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }

    public String getBindingMobile() {
        return bindingMobile == null ? "" : bindingMobile;
    }

    public void setBindingMobile(String bindingMobile) {
        this.bindingMobile = bindingMobile;
    }

    public String getJpushRegistrationId() {
        return jpushRegistrationId== null ? "" : jpushRegistrationId;
    }

    public void setJpushRegistrationId(String jpushRegistrationId) {
        this.jpushRegistrationId = jpushRegistrationId;
    }
}
