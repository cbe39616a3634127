/*
 * Pairs a price with a richDesc text, both plain strings. Nothing here parses the price or checks
 * the description's content.
 */
package com.evdetix.app.bean.order;

import com.evdetix.app.base.BaseBean;

public class OneBookOneLessonBean extends BaseBean {
    private String price;
    private String richDesc;

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getRichDesc() {
        return richDesc;
    }

    public void setRichDesc(String richDesc) {
        this.richDesc = richDesc;
    }
}
