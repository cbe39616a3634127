/*
 * Request body holding umengDeviceToken and jpushRegistrationId for the token refresh call; each
 * getter returns an empty string instead of null.
 */
package com.evdetix.app.startup;

import com.evdetix.lib_common.bean.BaseBean;

public class RefreshTokenReq extends BaseBean {

    private String umengDeviceToken;
    private String jpushRegistrationId;

    public String getUmengDeviceToken() {
        return umengDeviceToken == null ? "" : umengDeviceToken;
    }

    public void setUmengDeviceToken(String umengDeviceToken) {
        this.umengDeviceToken = umengDeviceToken;
    }

    public String getJpushRegistrationId() {
        return jpushRegistrationId == null ? "" : jpushRegistrationId;
    }

    public void setJpushRegistrationId(String jpushRegistrationId) {
        this.jpushRegistrationId = jpushRegistrationId;
    }
}
