/*
 * Holds one series course's display and pricing data as string fields. Most getters replace null
 * with "", getSalesMethods falls back to "0", and getFree and getPrePrice return the raw value.
 * getLinePrice is the only getter that reads another field: when no line price is set it falls
 * back to the price field.
 */
package com.evdetix.book.bean;

import com.evdetix.lib_common.bean.BaseBean;

/**
 * 说明：系列课程返回类
 */

public class SerialResp extends BaseBean {

    private String serialId;
    private String name;
    private String pic;
    private String personName;
    private String personPosition;
    private String free;
    private String prePrice;
    private String price;
    private String linePrice;
    private String vipPrice;
    private String intro;
    private String jumpTo;
    private String productType;
    private String subType;

    private String salesMethods;

    public String getSalesMethods() {
        // A missing sales method reads as "0" rather than "", matching RecommendResp.
        return salesMethods == null ? "0" : salesMethods;
    }

    public void setSalesMethods(String salesMethods) {
        this.salesMethods = salesMethods;
    }

    public String getLinePrice() {
        // Falls back to the raw price field, not getPrice, so it can still return null. Example:
        // linePrice null and price "99" gives "99"; both null gives null; linePrice "" gives ""
        // because only null triggers the fallback.
        return linePrice == null ? price : linePrice;
    }

    public void setLinePrice(String linePrice) {
        this.linePrice = linePrice;
    }

    public String getSerialId() {
        return serialId == null ? "" : serialId;
    }

    public void setSerialId(String serialId) {
        this.serialId = serialId;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPic() {
        return pic == null ? "" : pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getPersonName() {
        return personName == null ? "" : personName;
    }

    public void setPersonName(String personName) {
        this.personName = personName;
    }

    public String getPersonPosition() {
        return personPosition == null ? "" : personPosition;
    }

    public void setPersonPosition(String personPosition) {
        this.personPosition = personPosition;
    }

    public String getJumpTo() {
        return jumpTo == null ? "" : jumpTo;
    }

    public void setJumpTo(String jumpTo) {
        this.jumpTo = jumpTo;
    }

    public String getProductType() {
        return productType == null ? "" : productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public String getPrice() {
        // price itself reads as "" when null, which differs from what getLinePrice returns when
        // both fields are unset.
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

    public String getFree() {
        // free is returned unchanged and may be null; getPrePrice below does the same.
        return free;
    }

    public void setFree(String free) {
        this.free = free;
    }

    public String getPrePrice() {
        return prePrice;
    }

    public void setPrePrice(String prePrice) {
        this.prePrice = prePrice;
    }

    public String getIntro() {
        return intro == null ? "" : intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getSubType() {
        return subType == null ? "" : subType;
    }

    public void setSubType(String subType) {
        this.subType = subType;
    }

    @Override
    public String toString() {
        // Prints the raw fields, so linePrice shows null here even when getLinePrice would report
        // the price.
        return "SerialResp{" +
                "serialId='" + serialId + '\'' +
                ", name='" + name + '\'' +
                ", pic='" + pic + '\'' +
                ", personName='" + personName + '\'' +
                ", personPosition='" + personPosition + '\'' +
                ", free='" + free + '\'' +
                ", prePrice='" + prePrice + '\'' +
                ", price='" + price + '\'' +
                ", linePrice='" + linePrice + '\'' +
                ", vipPrice='" + vipPrice + '\'' +
                ", intro='" + intro + '\'' +
                ", jumpTo='" + jumpTo + '\'' +
                ", productType='" + productType + '\'' +
                ", subType='" + subType + '\'' +
                ", salesMethods='" + salesMethods + '\'' +
                '}';
    }
}
