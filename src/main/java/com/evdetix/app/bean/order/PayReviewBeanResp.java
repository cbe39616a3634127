/*
 * Gathers a balance, a price, a coupon count, activity and vip prices, a vip type, an item name,
 * type codes and several flags. Prices and balance are strings while coupon and productType are
 * ints, so comparing the balance against a price needs parsing by the caller.
 */
package com.evdetix.app.bean.order;

import com.evdetix.app.base.BaseBean;

public class PayReviewBeanResp extends BaseBean {
    private String balance;
    /**
     * coupon is an int, so an absent value and a zero look the same.
     */
    private int coupon;
    /**
     * price, activityPrice and vip_price are three separate strings. Nothing here picks which one
     * applies, so that choice belongs to the caller, which must also handle nulls.
     */
    private String price;
    /**
     * Each boolean has an isX reader and a getX reader that return the same field; unset flags
     * read false.
     */
    private boolean maybeBought;
    private String type;
    private int productType;
    private String piiic;
    private boolean maybeTourist;
    private String name;
    /**
     * activity and activityUrl are independent fields. The flag can be true while the URL is null,
     * so check both before using the link.
     */
    private boolean activity;
    private String activityUrl;
    /**
     * vip_type and vip_price keep their underscore names, so their bean properties are vip_type
     * and vip_price.
     */
    private String vip_type;
    private String activityPrice;
    private String vip_price;

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public int getCoupon() {
        return coupon;
    }

    public void setCoupon(int coupon) {
        this.coupon = coupon;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public boolean isMaybeBought() {
        return maybeBought;
    }

    public boolean getMaybeBought() {
        return maybeBought;
    }

    public void setMaybeBought(boolean maybeBought) {
        this.maybeBought = maybeBought;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getProductType() {
        return productType;
    }

    public void setProductType(int productType) {
        this.productType = productType;
    }

    public String getPiiic() {
        return piiic;
    }

    public void setPiiic(String piiic) {
        this.piiic = piiic;
    }

    public boolean isMaybeTourist() {
        return maybeTourist;
    }

    public boolean getMaybeTourist() {
        return maybeTourist;
    }

    public void setMaybeTourist(boolean maybeTourist) {
        this.maybeTourist = maybeTourist;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isActivity() {
        return activity;
    }

    public boolean getActivity() {
        return activity;
    }

    public void setActivity(boolean activity) {
        this.activity = activity;
    }

    public String getActivityUrl() {
        return activityUrl;
    }

    public void setActivityUrl(String activityUrl) {
        this.activityUrl = activityUrl;
    }

    public String getVip_type() {
        return vip_type;
    }

    public void setVip_type(String vip_type) {
        this.vip_type = vip_type;
    }

    public String getActivityPrice() {
        return activityPrice;
    }

    public void setActivityPrice(String activityPrice) {
        this.activityPrice = activityPrice;
    }

    public String getVip_price() {
        return vip_price;
    }

    public void setVip_price(String vip_price) {
        this.vip_price = vip_price;
    }
}
