/*
 * Gathers three strings, a receiver, a message and an orderNo, held exactly as set; unset fields
 * read as null.
 */
package com.evdetix.app.bean.mycenter;

import com.evdetix.app.base.BaseBean;

public class BuyToFriendBeanReq extends BaseBean {
    /**
     * receiver here is a String, unlike the boolean receiver inside the vip
     * BuyToFriendBeanResp.AddressBean.
     */
    private String receiver;
    private String message;
    private String orderNo;

    public String getReceiver() {
        return receiver;
    }

    public void setReceiver(String receiver) {
        this.receiver = receiver;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }
}
