/*
 * Holds a message from the constructor and a type string that stays null until setType runs.
 */
package com.evdetix.app.event;


public class TupleChildCompletedEvent {

    public TupleChildCompletedEvent(String msg) {
        this.msg = msg;
    }
    private String msg;
    private String type;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
