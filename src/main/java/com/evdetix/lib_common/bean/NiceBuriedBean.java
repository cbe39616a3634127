/*
 * Holds the data of one like action for a buried-point record, extending BaseBuriedPointBean: what
 * was liked, its type, the operation, the page it came from and two flags. String getters return
 * "" for null, and both flags start false.
 */
package com.evdetix.lib_common.bean;

public class NiceBuriedBean extends BaseBuriedPointBean {

    private String likeId;

    private String likeType;

    private boolean isImage;

    private String operationType;

    private boolean isBuy;

    private String belongPage;

    public String getLikeId() {
        return likeId == null ? "" : likeId;
    }

    public void setLikeId(String likeId) {
        this.likeId = likeId;
    }

    public String getLikeType() {
        return likeType == null ? "" : likeType;
    }

    public void setLikeType(String likeType) {
        this.likeType = likeType;
    }

    public boolean isImage() {
        return isImage;
    }

    /**
     * The setter is named setImage while the field is isImage; setBuy and isBuy pair the same way.
     */
    public void setImage(boolean image) {
        isImage = image;
    }

    public String getOperationType() {
        return operationType == null ? "" : operationType;
    }

    public void setOperationType(String operationType) {
        this.operationType = operationType;
    }

    public boolean isBuy() {
        return isBuy;
    }

    public void setBuy(boolean buy) {
        isBuy = buy;
    }

    public String getBelongPage() {
        return belongPage == null ? "" : belongPage;
    }

    public void setBelongPage(String belongPage) {
        this.belongPage = belongPage;
    }
}
