package com.evdetix.lib_common.bean;

/**
 * The greeting a giver writes for a gift order.
 */
public class Greetings extends BaseBean {

    private String orderId;
    private String context;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getContext() {
        return context;
    }

    public void setContext(String context) {
        this.context = context;
    }
}
