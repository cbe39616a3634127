/*
 * Carries a product type, an id and a goods type, set through the three-argument constructor or
 * the setters; each getter returns "" in place of null.
 */
package com.evdetix.lib_common.bean;

/**
 * desc: 支付成功事件
 */

public class PaySuccessEvent extends BaseBean {

    private static final long serialVersionUID = -1598400671750461605L;
    private String productType;//产品类型
    private String id;//商品id
    private String goodsType;//权益-产品

    /**
     * Leaves all three fields null until the setters are called.
     */
    public PaySuccessEvent() {
    }

    public PaySuccessEvent(String productType, String id, String goodsType) {
        this.productType = productType;
        this.id = id;
        this.goodsType = goodsType;
    }

    public String getProductType() {
        return productType == null ? "" : productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGoodsType() {
        return goodsType == null ? "" : goodsType;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }
}
