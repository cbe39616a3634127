/*
 * Holds the result of a redeem request as string fields with getters and setters. Every getter
 * except getRechargeType turns a null field into an empty string, so callers can use the values
 * without null checks.
 */
package com.evdetix.mine.exchange;

import com.evdetix.lib_common.bean.BaseBean;

public class ExchangeResp extends BaseBean {

    private String count;
    private String type;
    private String name;
    private String subtitle;
    private String jumpTo;
    private String points;
    private String pic;
    private String title;
    private String productType;
    private String rechargeType;

    /**
     * For example, a response with no count gives "" here rather than null.
     */
    public String getCount() {
        return count == null? "":count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getType() {
        return type == null? "":type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return name == null? "":name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSubtitle() {
        return subtitle == null? "":subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getPoints() {
        return points == null? "":points;
    }

    public void setPoints(String points) {
        this.points = points;
    }

    public String getPic() {
        return pic == null? "":pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getProductType() {
        return productType == null? "":productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public String getJumpTo() {
        return jumpTo == null? "":jumpTo;
    }

    public void setJumpTo(String jumpTo) {
        this.jumpTo = jumpTo;
    }

    public String getTitle() {
        return title == null? "":title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Unlike the other getters, this returns null when the field is unset, so callers must check
     * for null themselves.
     */
    public String getRechargeType() {
        return rechargeType;
    }

    public void setRechargeType(String rechargeType) {
        this.rechargeType = rechargeType;
    }
}
