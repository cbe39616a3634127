/*
 * Carries one share action: type, shareId, serialId, typeKey and an integer biztype, each with
 * plain accessors and no logic.
 */
package com.evdetix.app.bean.common;

import com.evdetix.app.base.BaseBean;

public class ShareClickbeanReq extends BaseBean {
    private String type;
    private String shareId;
    private String serialId;
    /**
     * Kept apart from type; nothing here derives one from the other.
     */
    private String typeKey;
    /**
     * Lower-case t, so the accessors are getBiztype and setBiztype; the primitive reads 0 until
     * set.
     */
    private int biztype;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getShareId() {
        return shareId;
    }

    public void setShareId(String shareId) {
        this.shareId = shareId;
    }

    public String getSerialId() {
        return serialId;
    }

    public void setSerialId(String serialId) {
        this.serialId = serialId;
    }

    public String getTypeKey() {
        return typeKey;
    }

    public void setTypeKey(String typeKey) {
        this.typeKey = typeKey;
    }

    public int getBiztype() {
        return biztype;
    }

    public void setBiztype(int biztype) {
        this.biztype = biztype;
    }
}
