/*
 * Holds fifteen values: thirteen text fields, an int useType and a boolean transform. Each is
 * stored and returned by plain accessors, with no validation and no derived values. No call order
 * is required, and a field that was never set reads null, 0 or false.
 */
package com.evdetix.app.bean.main;

import com.evdetix.app.base.BaseBean;

public class JSToPayActivityBean extends BaseBean {
    private String type;
    /**
     * An int with no range check; it reads 0 until set, which looks the same as a set 0.
     */
    private int useType;
    /**
     * Exposed through both isTransform and getTransform, which return this same field, so either
     * accessor naming style finds it.
     */
    private boolean transform;
    /**
     * Kept as text; any numeric use needs parsing, with a check for null or non-numeric input.
     */
    private String transformIndex;
    private String title;
    private String channelId;
    private String serialId;
    private String sourceId;
    private String source;
    private String searchKey;
    private String url;
    private String orderableID;
    private String orderableType;
    /**
     * Also text, so arithmetic on it needs parsing first; null and empty values pass through the
     * setter unchanged.
     */
    private String count;
    private String forWho;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getUseType() {
        return useType;
    }

    public void setUseType(int useType) {
        this.useType = useType;
    }

    public boolean isTransform() {
        return transform;
    }

    public boolean getTransform() {
        return transform;
    }

    public void setTransform(boolean transform) {
        this.transform = transform;
    }

    public String getTransformIndex() {
        return transformIndex;
    }

    public void setTransformIndex(String transformIndex) {
        this.transformIndex = transformIndex;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getSerialId() {
        return serialId;
    }

    public void setSerialId(String serialId) {
        this.serialId = serialId;
    }

    public String getSourceId() {
        return sourceId;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getSearchKey() {
        return searchKey;
    }

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getOrderableID() {
        return orderableID;
    }

    /**
     * Under JavaBeans naming rules this setter yields the property name orderableID, which matches
     * the field.
     */
    public void setOrderableID(String orderableID) {
        this.orderableID = orderableID;
    }

    public String getOrderableType() {
        return orderableType;
    }

    public void setOrderableType(String orderableType) {
        this.orderableType = orderableType;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getForWho() {
        return forWho;
    }

    public void setForWho(String forWho) {
        this.forWho = forWho;
    }
}
