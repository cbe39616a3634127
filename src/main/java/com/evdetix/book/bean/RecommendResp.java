/*
 * Holds one recommended item as plain string fields with getters and setters. Most getters turn a
 * null field into "" so callers can bind them straight to text. getSalesMethods falls back to "0"
 * instead, and getKid, getFree and getPrePrice return the raw value, which may be null. Three
 * public fields hold an event's start, end and place and are read directly; getStratTimeAndEndTime
 * formats the first two into one range string.
 */
package com.evdetix.book.bean;

import com.evdetix.lib_common.bean.BaseBean;
import com.evdetix.lib_common.utils.DataUtils;

/**
 * 说明：推荐
 */

public class RecommendResp extends BaseBean {

    private String kid;
    private String pic;
    private String jumpTo;
    private String productType;
    private String subType;
    private String personName;
    private String personPosition;
    /**
     * Prices are kept as strings exactly as received; no numeric parsing happens in this class.
     */
    private String price;
    private String vipPrice;
    private String name;
    private String intro;
    private String free;
    private String bought;
    private String prePrice;

    /**
     * These three start as empty strings rather than null, and, being public, are read and written
     * without accessors.
     */
    public String commencedBeginAt = "";
    public String commencedEndAt = "";
    public String offlinePlace = "";

    /**
     * Formats each bound separately through DataUtils.longToTime2 and joins them with "至", so the
     * result keeps the separator even when one or both bounds are empty.
     */
    public String getStratTimeAndEndTime() {
        return DataUtils.longToTime2(commencedBeginAt) + "至" + DataUtils.longToTime2(commencedEndAt);
    }

    private String salesMethods;

    public String getSalesMethods() {
        // An unset sales method reads as "0", not the "" the other getters use.
        return salesMethods == null ? "0" : salesMethods;
    }

    public void setSalesMethods(String salesMethods) {
        this.salesMethods = salesMethods;
    }

    public String getPic() {
        return pic == null ? "" : pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getJumpTo() {
        return jumpTo == null ? "" : jumpTo;
    }

    public void setJumpTo(String jumpTo) {
        this.jumpTo = jumpTo;
    }

    public String getKid() {
        // Unlike most getters here, kid is returned unchanged, so callers must handle null.
        return kid;
    }

    public void setKid(String kid) {
        this.kid = kid;
    }

    public String getProductType() {
        return productType == null ? "" : productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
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

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIntro() {
        return intro == null ? "" : intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getFree() {
        // free is returned raw and may be null; getPrePrice below behaves the same way.
        return free;
    }

    public void setFree(String free) {
        this.free = free;
    }

    public String getBought() {
        return bought == null ? "" : bought;
    }

    public void setBought(String bought) {
        this.bought = bought;
    }

    public String getPrePrice() {
        return prePrice;
    }

    public void setPrePrice(String prePrice) {
        this.prePrice = prePrice;
    }

    public String getSubType() {
        return subType == null ? "" : subType;
    }

    public void setSubType(String subType) {
        this.subType = subType;
    }

    @Override
    public String toString() {
        // Reads the fields directly, so unset values print as null instead of the getters'
        // defaults; the three public date and place fields are left out.
        return "RecommendResp{" +
                "kid='" + kid + '\'' +
                ", pic='" + pic + '\'' +
                ", jumpTo='" + jumpTo + '\'' +
                ", productType='" + productType + '\'' +
                ", subType='" + subType + '\'' +
                ", personName='" + personName + '\'' +
                ", personPosition='" + personPosition + '\'' +
                ", price='" + price + '\'' +
                ", vipPrice='" + vipPrice + '\'' +
                ", name='" + name + '\'' +
                ", intro='" + intro + '\'' +
                ", free='" + free + '\'' +
                ", bought='" + bought + '\'' +
                ", prePrice='" + prePrice + '\'' +
                ", salesMethods='" + salesMethods + '\'' +
                '}';
    }
}
