/*
 * Mutable record of a completion flag and the ids it applies to. It is built with the default
 * constructor and filled through setters, so unset ints read 0, strings read null and completed
 * reads false.
 */
package com.evdetix.app.event;

public class ChildCompletedEvent {
    private int serialContentId;//专辑id
    private int tupleChildId;//子系列id
    private String type;
    private String content_type;
    private boolean completed;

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

    /**
     * The getContent and setContent pair reads and writes the content_type field; no other
     * accessor touches it.
     */
    public String getContent() {
        return content_type;
    }

    public void setContent(String content) {
        this.content_type = content;
    }

    public String getSerialId() {
        return serialId;
    }

    public void setSerialId(String serialId) {
        this.serialId = serialId;
    }

    /**
     * Separate from the int serialContentId; the two ids are set and read independently.
     */
    private String serialId;//专辑id

    public boolean isCompleted() {
        return completed;
    }

    public void setCompleted(boolean completed) {
        this.completed = completed;
    }
}
