/*
 * Collection status for one product, keyed by kid and productType, whose String getters return ""
 * in place of null.
 */
package com.evdetix.lib_common.bean;

public class CollectionBean extends BaseBean {

    /**
     * 商品类别
     */
    private String productType;
    /**
     * 商品id
     */
    private String kid;
    /**
     * 是否收藏 1:已收藏
     */
    private int collected;

    public String getProductType() {
        return productType == null ? "" : productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public String getKid() {
        return kid == null ? "" : kid;
    }

    public void setKid(String kid) {
        this.kid = kid;
    }

    public int getCollected() {
        return collected;
    }

    public void setCollected(int collected) {
        this.collected = collected;
    }

    public boolean isCollected() {
        // Only the value 1 counts as collected; 0, 2 or any other int gives false.
        return collected == 1;
    }
}
