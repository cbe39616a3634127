/*
 * Holds three string keys, serialId, type and goodsId, with no checks, so null or empty values
 * pass through. Here type is text, like the type field of the item beans.
 */
package com.evdetix.app.bean.order;

import com.evdetix.app.base.BaseBean;

public class OrderOrderBeanReq extends BaseBean {
    private String serialId;
    private String type;
    private String goodsId;

    public String getSerialId() {
        return serialId;
    }

    public void setSerialId(String serialId) {
        this.serialId = serialId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }
}
