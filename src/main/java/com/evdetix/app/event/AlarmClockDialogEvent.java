/*
 * Holds a message and a long time, both set by the constructor and each replaceable through its
 * setter; nothing here checks either value.
 */
package com.evdetix.app.event;


public class AlarmClockDialogEvent {

    public AlarmClockDialogEvent(String msg, long time) {
        this.msg = msg;
        this.time = time;
    }
    private String msg;
    private long time;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
