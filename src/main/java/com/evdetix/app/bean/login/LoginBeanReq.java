/*
 * Holds eleven strings and one boolean, covering two device ids, profile details, a mobile number
 * with a verify code, and a bingWechat flag. All of them are plain fields with accessors and no
 * checks.
 */
package com.evdetix.app.bean.login;

import com.evdetix.app.base.BaseBean;

public class LoginBeanReq extends BaseBean {
    /**
     * apple_udid and deviceId are separate fields; setting one never fills the other.
     */
    private String apple_udid;
    private String city;
    private String headimgurl;
    private String nickname;
    /**
     * openid and unionid are kept separately, and neither is derived here.
     */
    private String openid;
    /**
     * sex is a string, so whatever code the caller uses is stored unchanged.
     */
    private String sex;
    private String province;
    private String unionid;
    /**
     * False by default; isBingWechat and getBingWechat both read this one field.
     */
    private boolean bingWechat;
    /**
     * mobile is text, so leading zeros or a plus sign are kept.
     */
    private String mobile;
    /**
     * Stored as given; this class does no length or digit check.
     */
    private String verify_code;
    private String deviceId;

    public String getApple_udid() {
        return apple_udid;
    }

    public void setApple_udid(String apple_udid) {
        this.apple_udid = apple_udid;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getUnionid() {
        return unionid;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }

    public boolean isBingWechat() {
        return bingWechat;
    }

    public boolean getBingWechat() {
        return bingWechat;
    }

    public void setBingWechat(boolean bingWechat) {
        this.bingWechat = bingWechat;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getVerify_code() {
        return verify_code;
    }

    public void setVerify_code(String verify_code) {
        this.verify_code = verify_code;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }
}
