/*
 * Carries one recommended item as plain data: seven fields, each read and written through a
 * matching getter and setter with no checks or conversion. Unset strings stay null and productType
 * stays 0, so callers must handle both.
 */
package com.evdetix.app.bean.common.newablum;

import com.evdetix.app.base.BaseBean;

public class RecommendListBean extends BaseBean {
    private String type;
    /**
     * productType is an int while type is a String; the two are stored separately and nothing here
     * keeps them consistent.
     */
    private int productType;
    private String serialId;
    private String id;
    private String title;
    private String piiic;
    private String desc;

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

    public String getSerialId() {
        return serialId;
    }

    public void setSerialId(String serialId) {
        this.serialId = serialId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPiiic() {
        return piiic;
    }

    public void setPiiic(String piiic) {
        this.piiic = piiic;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
