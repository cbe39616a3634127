/*
 * Holds one product row: id, name, integer productType, piiic, intro, price, titleType, two
 * purchase fields and cheersVipPrice. Each field has plain accessors, with no logic between them.
 */
package com.evdetix.app.bean.common;

import com.evdetix.app.base.BaseBean;

public class SecondMoreBeanResp extends BaseBean {
    private String id;
    private String name;
    private int productType;
    private String piiic;
    private String intro;
    private String price;
    private int titleType;
    /**
     * isBuy (int) and buy (boolean) are separate fields. getIsBuy returns this int, while isBuy()
     * and getBuy() both return the boolean buy, so setting one never changes the other.
     */
    private int isBuy;
    private boolean buy;
    /**
     * A second price kept as text beside price; nothing here relates the two.
     */
    private String cheersVipPrice;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getTitleType() {
        return titleType;
    }

    public void setTitleType(int titleType) {
        this.titleType = titleType;
    }

    public int getIsBuy() {
        return isBuy;
    }

    public void setIsBuy(int isBuy) {
        this.isBuy = isBuy;
    }

    /**
     * Despite its name, this returns the boolean buy, not the int field isBuy.
     */
    public boolean isBuy() {
        return buy;
    }

    public boolean getBuy() {
        return buy;
    }

    public void setBuy(boolean buy) {
        this.buy = buy;
    }

    public String getCheersVipPrice() {
        return cheersVipPrice;
    }

    public void setCheersVipPrice(String cheersVipPrice) {
        this.cheersVipPrice = cheersVipPrice;
    }
}
