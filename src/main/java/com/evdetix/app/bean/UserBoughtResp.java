/*
 * Purchase record that extends the reader info with learning data such as last progress, total
 * read time, jump target, VIP-free tag and product type. It implements MultiItemEntity, so a
 * multi-type list adapter calls getItemType to choose a row layout from productType alone. Most
 * getters turn null into "", while readProgressLast falls back to "0" and learningJumpTo and
 * vipFreeTag return the raw value.
 */
package com.evdetix.app.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.evdetix.lib_common.bean.ReaderInfo;

public class UserBoughtResp extends ReaderInfo implements MultiItemEntity {

    private static final long serialVersionUID = 3767298420095033075L;
    private String learningJumpTo;
    /**
     * Starts at "0", but the getter returns whatever was set, including null.
     */
    private String vipFreeTag = "0";
    private String readTimeTotal; //累计学习时间

    public String getLearningJumpTo() {
        // Unlike most getters here, this one does no null fallback, so callers can get null.
        return learningJumpTo;
    }

    public void setLearningJumpTo(String learningJumpTo) {
        this.learningJumpTo = learningJumpTo;
    }
    public String getVipFreeTag() {
        return vipFreeTag;
    }

    public void setVipFreeTag(String vipFreeTag) {
        this.vipFreeTag = vipFreeTag;
    }

    private String kid;
    private String completed;
    private String readProgressLast;//最后进度
    private String productType; //产品类型
    private String subType;

    public String getKid() {
        return kid == null ? "" : kid;
    }

    public void setKid(String kid) {
        this.kid = kid;
    }

    public String getCompleted() {
        return completed == null ? "" : completed;
    }

    public void setCompleted(String completed) {
        this.completed = completed;
    }

    public String getReadProgressLast() { //上次播放进度
        // Falls back to "0" rather than "", so a missing progress still reads as a number string.
        return readProgressLast == null ? "0" : readProgressLast;
    }

    public void setReadProgressLast(String readProgressLast) {
        this.readProgressLast = readProgressLast;
    }

    public String getReadTimeTotal() { return readTimeTotal == null ? "" : readTimeTotal;}

    public void setReadTimeTotal(String readTimeTotal) {this.readTimeTotal = readTimeTotal;}

    public String getProductType() {
        return productType == null ? "" : productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    /**
     * Product types "6" and "2" map to view type 0 and everything else maps to 1. Because the
     * literal is the receiver of equals, a null productType safely gives 1. For example, "2" gives
     * 0 and "3" or null gives 1.
     */
    @Override
    public int getItemType() {
        if ("6".equals(productType) || "2".equals(productType)) {
            return 0;
        }else {
            return 1;
        }
    }
    public String getSubType() {
        return subType == null ? "" : subType;
    }

    public void setSubType(String subType) {
        this.subType = subType;
    }
}
