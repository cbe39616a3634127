/*
 * Mutable record of an album id, a child series id, a type string and a parent index. It is filled
 * only through setters after the default constructor.
 */
package com.evdetix.app.event;

public class UnlockCoursesEvent {
    private int serialContentId;//专辑id
    private int tupleChildId;//子系列id
    private String type;
    /**
     * Like the other ints here, this reads 0 if its setter was never called.
     */
    private int prentIndex;//父级下标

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

    public int getPrentIndex() {
        return prentIndex;
    }

    public void setPrentIndex(int prentIndex) {
        this.prentIndex = prentIndex;
    }
}
