/*
 * Holds one recharge option as a price string and an id string, both returned as set; price must
 * be parsed before any arithmetic.
 */
package com.evdetix.app.bean.mycenter;

import com.evdetix.app.base.BaseBean;

public class RechargesBeanResp extends BaseBean {
    private String price;
    private String id;

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
