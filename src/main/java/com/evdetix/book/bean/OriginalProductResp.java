/*
 * Holds purchase data for an original-text product: its id, type, prices, link and availability
 * flags. Most getters return "" for unset values, but free and prePrice are returned raw and
 * freeTry defaults to "0".
 */
package com.evdetix.book.bean;

import com.evdetix.lib_common.bean.BaseBean;

/**
 * 原文
 */
public class OriginalProductResp extends BaseBean {

    private String serialId;
    private String productType;
    private String price;
    private String exist;
    private String vipPrice;
    private String jumpTo;
    private String free;
    private String prePrice;
    private String freeTry;

    public OriginalProductResp() {
    }

    public String getSerialId() {
        return serialId == null ? "" : serialId;
    }

    public void setSerialId(String serialId) {
        this.serialId = serialId;
    }

    public String getProductType() {
        return productType == null ? "" : productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public String getPrice() {
        return price == null ? "" : price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getVipPrice() {
        return vipPrice == null ? "" : vipPrice;
    }

    public void setVipPrice(String vipPrice) {
        this.vipPrice = vipPrice;
    }

    public String getJumpTo() {
        return jumpTo == null ? "" : jumpTo;
    }

    public void setJumpTo(String jumpTo) {
        this.jumpTo = jumpTo;
    }

    /**
     * The exist flag is kept as a string and read as "" when unset; no boolean view is offered.
     */
    public String getExist() {
        return exist == null ? "" : exist;
    }

    public void setExist(String exist) {
        this.exist = exist;
    }

    public String getFree() {
        // Returned raw and may be null, unlike the defaulted getters above.
        return free;
    }

    public void setFree(String free) {
        this.free = free;
    }

    public String getPrePrice() {
        // Returned raw and may be null.
        return prePrice;
    }

    public void setPrePrice(String prePrice) {
        this.prePrice = prePrice;
    }

    public String getFreeTry() {
        // Defaults to "0" rather than "" when unset.
        return freeTry == null ? "0" : freeTry;
    }

    public void setFreeTry(String freeTry) {
        this.freeTry = freeTry;
    }
}
