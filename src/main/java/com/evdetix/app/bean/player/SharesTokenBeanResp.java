/*
 * Wraps one token string with a plain getter and setter.
 */
package com.evdetix.app.bean.player;

import com.evdetix.app.base.BaseBean;

public class SharesTokenBeanResp extends BaseBean {
    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
