/*
 * Wraps a single id string, kept as text and null until set.
 */
package com.evdetix.app.bean.order;

import com.evdetix.app.base.BaseBean;

public class SimpleAddressIdBeanResp extends BaseBean {
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
