/*
 * Holds price details for a product. These cover the price type and executed price, VIP and
 * display prices, common and VIP discounts, limited-time promotion text and images, product type,
 * a big-course flag and salesMethods. excutePrice is a String while the other monetary fields are
 * BigDecimal. Only getSalesMethods and getProductType substitute defaults for null; every other
 * getter returns the field as stored.
 */
package com.evdetix.lib_common.bean;

import java.math.BigDecimal;

/**
 * <pre>
 *     desc   : 获取产品价格结果
 * </pre>
 */

public class PriceRes extends BaseBean {
    private static final long serialVersionUID = -8150756212915500966L;

    /**
     * Per its comment the value is "ordinary" or "vip"; the getter returns null when unset.
     */
    private String excutePriceType;// ordinary 普通用户 or vip vip用户
    /**
     * A String, unlike the BigDecimal price fields, so it needs converting before arithmetic or
     * comparison with them.
     */
    private String excutePrice;
    /**
     * BigDecimal keeps exact decimal amounts. Compare these values with compareTo, because equals
     * also checks scale: 1.0 and 1.00 are not equal under equals.
     */
    private BigDecimal vipPrice;
    private BigDecimal showPrice;
    private BigDecimal commonDiscount;
    private BigDecimal vipDiscount;
    private String promotionPriceLeftTime;// 限时特惠剩余时间
    private String promotionPricePic;// 底部默认背景图片地址
    private String promotionPriceBuyText;
    private String productType;// 课程类型
    /**
     * Primitive boolean, so an unset flag reads as false.
     */
    private boolean big;// 是否是大课程
    private String salesMethods;

    /**
     * Defaults to "0" when unset, the same fallback PayDialogEvent and PayGoodsBean use.
     */
    public String getSalesMethods() {
        return salesMethods == null ? "0" : salesMethods;
    }

    public void setSalesMethods(String salesMethods) {
        this.salesMethods = salesMethods;
    }

    public String getExcutePriceType() {
        return excutePriceType;
    }

    public void setExcutePriceType(String excutePriceType) {
        this.excutePriceType = excutePriceType;
    }

    public String getExcutePrice() {
        return excutePrice;
    }

    public void setExcutePrice(String excutePrice) {
        this.excutePrice = excutePrice;
    }

    public BigDecimal getVipPrice() {
        return vipPrice;
    }

    public void setVipPrice(BigDecimal vipPrice) {
        this.vipPrice = vipPrice;
    }

    public BigDecimal getShowPrice() {
        return showPrice;
    }

    public void setShowPrice(BigDecimal showPrice) {
        this.showPrice = showPrice;
    }

    public BigDecimal getCommonDiscount() {
        return commonDiscount;
    }

    public void setCommonDiscount(BigDecimal commonDiscount) {
        this.commonDiscount = commonDiscount;
    }

    public BigDecimal getVipDiscount() {
        return vipDiscount;
    }

    public void setVipDiscount(BigDecimal vipDiscount) {
        this.vipDiscount = vipDiscount;
    }

    public String getPromotionPriceLeftTime() {
        return promotionPriceLeftTime;
    }

    public void setPromotionPriceLeftTime(String promotionPriceLeftTime) {
        this.promotionPriceLeftTime = promotionPriceLeftTime;
    }

    public String getPromotionPricePic() {
        return promotionPricePic;
    }

    public void setPromotionPricePic(String promotionPricePic) {
        this.promotionPricePic = promotionPricePic;
    }

    public String getPromotionPriceBuyText() {
        return promotionPriceBuyText;
    }

    public void setPromotionPriceBuyText(String promotionPriceBuyText) {
        this.promotionPriceBuyText = promotionPriceBuyText;
    }

    public String getProductType() {
        return productType == null ? "" : productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public boolean isBig() {
        return big;
    }

    public void setBig(boolean big) {
        this.big = big;
    }
}
