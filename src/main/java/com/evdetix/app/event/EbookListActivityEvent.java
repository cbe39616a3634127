/*
 * Bundles four values that the constructor sets together: orderbyId and categoryId strings, an int
 * type and a titleName. Each has a getter and a setter, so a holder can change them after
 * construction.
 */
package com.evdetix.app.event;

import java.util.List;

public class EbookListActivityEvent {

    /**
     * Every field is assigned here, and none is checked for null or range.
     */
    public EbookListActivityEvent(String orderbyId, String categoryId, int type, String titleName) {
        this.orderbyId = orderbyId;
        this.categoryId = categoryId;
        this.type = type;
        this.titleName = titleName;
    }
    private String orderbyId;
    private String categoryId;
    private int type;
    private String titleName;

    public String getOrderbyId() {
        return orderbyId;
    }

    public void setOrderbyId(String orderbyId) {
        this.orderbyId = orderbyId;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitleName() {
        return titleName;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }
}
