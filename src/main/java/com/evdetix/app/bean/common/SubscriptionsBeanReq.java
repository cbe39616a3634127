/*
 * Carries one serial id string.
 */
package com.evdetix.app.bean.common;

import com.evdetix.app.base.BaseBean;

public class SubscriptionsBeanReq extends BaseBean {

    private String serial_id;

    /**
     * The accessors are named Serials_id while the field is serial_id; both read and write that
     * one field.
     */
    public String getSerials_id() {
        return serial_id;
    }

    public void setSerials_id(String serials_id) {
        this.serial_id = serials_id;
    }


}
