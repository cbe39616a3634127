/*
 * Pairs a serial id with a tuple id, both given at construction and changeable through setters;
 * getters return them as stored, null included.
 */
package com.evdetix.app.event;

public class UnlockEvent {
    private String serialId;
    private String tupleId;

    public UnlockEvent(String serialId, String tupleId) {
        this.serialId = serialId;
        this.tupleId = tupleId;
    }

    public String getSerialId() {
        return serialId;
    }

    public void setSerialId(String serialId) {
        this.serialId = serialId;
    }

    public String getTupleId() {
        return tupleId;
    }

    public void setTupleId(String tupleId) {
        this.tupleId = tupleId;
    }
}
