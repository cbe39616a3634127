/*
 * Carries the fields of a login reply on top of what BindWeChatResp holds: contact details,
 * session and service tokens, a WeChat-binding flag and a pelvador account. Most string getters
 * turn null into "", while two turn it into "0". getCancel hands back the raw field, so callers
 * see different empty values depending on the getter. isBindWeChat derives a boolean from
 * hasWechat, and toString reads the fields directly rather than through the getters.
 */
package com.evdetix.lib_common.bean;

public class LoginResp extends BindWeChatResp {

    private String areaCode;
    private String mobile;
    private String createdAt;
    private String newDevice;
    private String cancel;

    private String token;
    private String hasWechat;//是否绑定微信 0=未绑定  1=已绑定

    private String rongToken; //融云token

    private String pelvadorUserId;
    private String pelvadorUserPwd;//微吼的账号和密码用来登录微吼
    private String pelvadorAccount;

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

    public String getCreatedAt() {
        // A missing createdAt reads as "0" rather than "", so code that parses it as a number gets
        // zero instead of a format error.
        return createdAt == null ? "0" : createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getNewDevice() {
        // Same "0" fallback as getCreatedAt, here for a missing newDevice.
        return newDevice == null ? "0" : newDevice;
    }

    public void setNewDevice(String newDevice) {
        this.newDevice = newDevice;
    }

    public String getToken() {
        return token == null ? "" : token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getHasWechat() {
        return hasWechat == null ? "" : hasWechat;
    }

    public boolean isBindWeChat() {
        // True only when hasWechat is exactly "1". Null becomes "" through getHasWechat, so an
        // unset value, "0", "" or any other value all give false.
        return "1".equals(getHasWechat());
    }

    public void setHasWechat(String hasWechat) {
        this.hasWechat = hasWechat;
    }

    public String getPelvadorUserId() {
        return pelvadorUserId == null ? "" : pelvadorUserId;
    }

    public void setPelvadorUserId(String pelvadorUserId) {
        this.pelvadorUserId = pelvadorUserId;
    }

    public String getPelvadorUserPwd() {
        return pelvadorUserPwd == null ? "" : pelvadorUserPwd;
    }

    public void setPelvadorUserPwd(String pelvadorUserPwd) {
        this.pelvadorUserPwd = pelvadorUserPwd;
    }

    public String getPelvadorAccount() {
        return pelvadorAccount == null ? "" : pelvadorAccount;
    }

    public void setPelvadorAccount(String pelvadorAccount) {
        this.pelvadorAccount = pelvadorAccount;
    }

    public String getRongToken() {
        return rongToken == null ? "" : rongToken;
    }

    public void setRongToken(String rongToken) {
        this.rongToken = rongToken;
    }

    public String getCancel() {
        // Unlike the other getters this returns the field unchanged, so it is null when no cancel
        // value was set.
        return cancel;
    }

    public void setCancel(String cancel) {
        this.cancel = cancel;
    }

    @Override
    public String toString() {
        // Builds from the raw fields, so unset values print as null here even where the getters
        // would give "" or "0".
        return "LoginResp{" +
                "areaCode='" + areaCode + '\'' +
                ", mobile='" + mobile + '\'' +
                ", createdAt='" + createdAt + '\'' +
                ", newDevice='" + newDevice + '\'' +
                ", cancel='" + cancel + '\'' +
                ", token='" + token + '\'' +
                ", hasWechat='" + hasWechat + '\'' +
                ", rongToken='" + rongToken + '\'' +
                ", pelvadorUserId='" + pelvadorUserId + '\'' +
                ", pelvadorUserPwd='" + pelvadorUserPwd + '\'' +
                ", pelvadorAccount='" + pelvadorAccount + '\'' +
                '}';
    }
}
