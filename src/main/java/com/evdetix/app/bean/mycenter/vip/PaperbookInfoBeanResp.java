/*
 * Holds a price string and a rich_desc string for a paper book, each returned exactly as set and
 * null until assigned.
 */
package com.evdetix.app.bean.mycenter.vip;

import com.evdetix.app.base.BaseBean;

public class PaperbookInfoBeanResp extends BaseBean {
    private String price;
    private String rich_desc;

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getRich_desc() {
        return rich_desc;
    }

    public void setRich_desc(String rich_desc) {
        this.rich_desc = rich_desc;
    }
}
