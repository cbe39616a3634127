/*
 * Bundles the values of one schedule entry (its content, a completion flag and three int ids) as
 * plain fields with getters and setters. Unset ints read as 0 and completed as false, so a caller
 * cannot tell an unset id from id 0.
 */
package com.evdetix.app.bean.common.newablum;

import com.evdetix.app.base.BaseBean;

public class ScheduleAndCompletedBeanReq extends BaseBean {
    /**
     * serialId is an int here while other beans in this package store serialId as a String, so
     * values passed between them need converting.
     */
    private int serialId;
    private String content;
    private boolean completed;
    private int serialContentId;
    private int tupleChildId;
    private String type;

    public int getSerialId() {
        return serialId;
    }

    public void setSerialId(int serialId) {
        this.serialId = serialId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isCompleted() {
        return completed;
    }

    public boolean getCompleted() {
        return completed;
    }

    public void setCompleted(boolean completed) {
        this.completed = completed;
    }

    public int getSerialContentId() {
        return serialContentId;
    }

    public void setSerialContentId(int serialContentId) {
        this.serialContentId = serialContentId;
    }

    public int getTupleChildId() {
        return tupleChildId;
    }

    public void setTupleChildId(int tupleChildId) {
        this.tupleChildId = tupleChildId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
