/*
 * Pairs a mobile number with a verify_code, both plain strings; no format or length check is
 * applied, so validation has to happen before setting them.
 */
package com.evdetix.app.bean.mycenter;

import com.evdetix.app.base.BaseBean;

public class VerifyMobileBeanReq extends BaseBean {
    private String mobile;
    private String verify_code;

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
}
