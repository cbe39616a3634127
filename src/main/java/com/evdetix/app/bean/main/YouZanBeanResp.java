/*
 * Holds three text fields, access_token, cookie_key and cookie_value, each null until set. The
 * same three fields appear in LoginBeanResp.LoginDataResponseBeanBean.YouzanBean, but the types
 * are unrelated, so values are copied field by field.
 */
package com.evdetix.app.bean.main;

import com.evdetix.app.base.BaseBean;

public class YouZanBeanResp extends BaseBean {
    private String access_token;
    private String cookie_key;
    private String cookie_value;

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public String getCookie_key() {
        return cookie_key;
    }

    public void setCookie_key(String cookie_key) {
        this.cookie_key = cookie_key;
    }

    public String getCookie_value() {
        return cookie_value;
    }

    public void setCookie_value(String cookie_value) {
        this.cookie_value = cookie_value;
    }
}
