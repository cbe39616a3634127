/*
 * Describes one LukeCard option through type, price, rich_desc, discount and name strings, with no
 * validation.
 */
package com.evdetix.app.bean.mycenter.vip;

import com.evdetix.app.base.BaseBean;

public class LukeCardBeanResp extends BaseBean {
    private String type;
    private String price;
    private String rich_desc;
    /**
     * price and discount are both strings; applying a discount to a price means parsing each, and
     * nothing here says whether discount is an amount or a ratio.
     */
    private String discount;
    private String name;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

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

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
