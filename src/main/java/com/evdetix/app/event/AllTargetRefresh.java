/*
 * Carries a key plus nine more values: useType as an int, and serialId, count, orderableID,
 * orderableType, forWho, id, source and sourceId as strings. Only key comes from the constructor.
 * The rest are filled through setters, so a receiver may find useType at 0 and any of these
 * strings null. Nothing here checks the values or relates them to one another.
 */
package com.evdetix.app.event;


public class AllTargetRefresh {

    public AllTargetRefresh(String key) {
        this.key = key;
    }
    private String key;
    private int useType;
    private String serialId;
    /**
     * count is stored as text, so whoever reads it has to parse it to get a number.
     */
    private String count;
    private String orderableID;
    private String orderableType;
    private String forWho;
    private String id;
    private String source;
    private String sourceId;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public int getUseType() {
        return useType;
    }

    public void setUseType(int useType) {
        this.useType = useType;
    }

    public String getSerialId() {
        return serialId;
    }

    public void setSerialId(String serialId) {
        this.serialId = serialId;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getOrderableID() {
        return orderableID;
    }

    public void setOrderableID(String orderableID) {
        this.orderableID = orderableID;
    }

    public String getOrderableType() {
        return orderableType;
    }

    public void setOrderableType(String orderableType) {
        this.orderableType = orderableType;
    }

    public String getForWho() {
        return forWho;
    }

    public void setForWho(String forWho) {
        this.forWho = forWho;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getSourceId() {
        return sourceId;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }
}
