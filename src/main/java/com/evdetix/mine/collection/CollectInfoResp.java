/*
 * Holds one entry of the collection-count response: product type, count and tab label. Its string
 * getters return "" for null, so fillTabData can test and compare them without null checks.
 */
package com.evdetix.mine.collection;

import com.evdetix.lib_common.bean.BaseBean;

public class CollectInfoResp extends BaseBean {

    private static final long serialVersionUID = -1082839330386534135L;
    private String productType;//产品类型。
    private int collectionNum;//产品收藏数目。
    private String text;//收藏类型文案。

    public String getProductType() {
        // fillTabData skips an entry when this value is empty, which includes a missing product
        // type.
        return productType == null ? "" : productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public int getCollectionNum() {
        return collectionNum;
    }

    public void setCollectionNum(int collectionNum) {
        this.collectionNum = collectionNum;
    }

    public String getText() {
        return text == null ? "" : text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
