/*
 * Carries a single token string from a response, with plain getter and setter.
 */
package com.evdetix.app.bean.main;

import com.evdetix.app.base.BaseBean;

public class RefreshTokenBeanResp extends BaseBean {
    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
