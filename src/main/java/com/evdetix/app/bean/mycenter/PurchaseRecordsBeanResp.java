/*
 * Represents one purchase record with status, date, orderType, price, name and channel, all kept
 * as strings. Since date and price are text, sorting by date or summing prices needs parsing in
 * the caller, where malformed values must be handled.
 */
package com.evdetix.app.bean.mycenter;

import com.evdetix.app.base.BaseBean;

public class PurchaseRecordsBeanResp extends BaseBean {
    /**
     * status and orderType are free strings; no set of allowed values is enforced here.
     */
    private String status;
    private String date;
    private String orderType;
    private String price;
    private String name;
    private String channel;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }
}
