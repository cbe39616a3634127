/*
 * Holds an order number, an order id, an info text, a PayOrderResp with payment parameters and two
 * arrays of icon addresses. String getters return "" for null. paymentParameter and both arrays
 * come back exactly as stored and may be null.
 */
package com.evdetix.lib_common.bean;

import com.evdetix.lib_common.wechat.PayOrderResp;

/**
 * desc: 下单返回信息
 */

public class PlaceOrderResp extends BaseBean {
    private String orderNo;
    private PayOrderResp paymentParameter;
    private String orderId;
    private String info;
    private String[] display;// 礼包物品图标地址
    private String[] stock;// 库存图标地址

    /**
     * Returns the stored array itself, not a copy, so element changes affect this object;
     * getDisplay behaves the same way.
     */
    public String[] getStock() {
        return stock;
    }

    public void setStock(String[] stock) {
        this.stock = stock;
    }

    public String[] getDisplay() {
        return display;
    }

    public void setDisplay(String[] display) {
        this.display = display;
    }

    public String getOrderNo() {
        return orderNo == null ? "" : orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    /**
     * May return null, so check it before reading payment parameters.
     */
    public PayOrderResp getPaymentParameter() {
        return paymentParameter;
    }

    public void setPaymentParameter(PayOrderResp paymentParameter) {
        this.paymentParameter = paymentParameter;
    }

    public String getOrderId() {
        return orderId == null ? "" : orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getInfo() {
        return info == null ? "" : info;
    }

    public void setInfo(String info) {
        this.info = info;
    }
}
