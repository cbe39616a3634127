/*
 * Carries the order details of a gift update: orderable_cover, order_no and total_fee, all strings
 * held without checks.
 */
package com.evdetix.app.bean.mycenter.vip;

import com.evdetix.app.base.BaseBean;

public class UpdateGiftsBeanResp extends BaseBean {
    private String orderable_cover;
    private String order_no;
    /**
     * total_fee is text; a caller must parse it before comparing or adding amounts.
     */
    private String total_fee;

    public String getOrderable_cover() {
        return orderable_cover;
    }

    public void setOrderable_cover(String orderable_cover) {
        this.orderable_cover = orderable_cover;
    }

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public String getTotal_fee() {
        return total_fee;
    }

    public void setTotal_fee(String total_fee) {
        this.total_fee = total_fee;
    }
}
