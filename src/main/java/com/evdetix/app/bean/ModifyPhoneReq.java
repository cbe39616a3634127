/*
 * Request body for changing the phone number, carrying the area code, the new number and the
 * verification code as strings; each getter returns "" for an unset field, so callers reading it
 * never see null.
 */
package com.evdetix.app.bean;

import com.evdetix.lib_common.bean.BaseBean;

/**
 * @Description: 修改手机号请求入参
 */
public class ModifyPhoneReq extends BaseBean {

    private String areaCode;//手机号区号
    private String mobile;//新手机号
    private String verifyCode;//验证码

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
}
