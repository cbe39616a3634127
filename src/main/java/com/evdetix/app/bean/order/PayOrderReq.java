/*
 * Holds the fields of an order payment request: a caller fills it through setters and passes the
 * object on, and each getter returns the stored value unchanged. Nothing is defaulted or checked,
 * so unset strings and the list read back as null and both flags read back as false.
 */
package com.evdetix.app.bean.order;

import com.evdetix.app.base.BaseBean;

import java.util.List;

public class PayOrderReq extends BaseBean {
    /**
     * The quantity is kept as a String, so parsing it and checking its range fall to whoever sends
     * or reads it.
     */
    private String count;
    private String coupon_id;
    private String forWho;
    private String orderable_id;
    private String payment_mode;
    private String productIdentifier;
    private String receipt;
    private String transaction_id;
    private String type;
    /**
     * Nothing here ties this flag to coupon_id. Either can be set without the other, so callers
     * decide which one counts.
     */
    private boolean use_coupon;
    private boolean weChatBrowser;
    private List<String> address_ids;

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getCoupon_id() {
        return coupon_id;
    }

    public void setCoupon_id(String coupon_id) {
        this.coupon_id = coupon_id;
    }

    public String getForWho() {
        return forWho;
    }

    public void setForWho(String forWho) {
        this.forWho = forWho;
    }

    public String getOrderable_id() {
        return orderable_id;
    }

    public void setOrderable_id(String orderable_id) {
        this.orderable_id = orderable_id;
    }

    public String getPayment_mode() {
        return payment_mode;
    }

    public void setPayment_mode(String payment_mode) {
        this.payment_mode = payment_mode;
    }

    public String getProductIdentifier() {
        return productIdentifier;
    }

    public void setProductIdentifier(String productIdentifier) {
        this.productIdentifier = productIdentifier;
    }

    public String getReceipt() {
        return receipt;
    }

    public void setReceipt(String receipt) {
        this.receipt = receipt;
    }

    public String getTransaction_id() {
        return transaction_id;
    }

    public void setTransaction_id(String transaction_id) {
        this.transaction_id = transaction_id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isUse_coupon() {
        return use_coupon;
    }

    public void setUse_coupon(boolean use_coupon) {
        this.use_coupon = use_coupon;
    }

    public boolean isWeChatBrowser() {
        return weChatBrowser;
    }

    public void setWeChatBrowser(boolean weChatBrowser) {
        this.weChatBrowser = weChatBrowser;
    }

    public List<String> getAddress_ids() {
        return address_ids;
    }

    /**
     * Stores the list reference as given, and getAddress_ids returns that same reference, so later
     * changes made through either side show up in this request.
     */
    public void setAddress_ids(List<String> address_ids) {
        this.address_ids = address_ids;
    }
}
