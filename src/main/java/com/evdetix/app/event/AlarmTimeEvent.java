/*
 * Immutable carrier of a single message string, read through getmMsg.
 */
package com.evdetix.app.event;

public class AlarmTimeEvent {
    private String mMsg;

    public AlarmTimeEvent(String msg) {
        mMsg = msg;
    }

    public String getmMsg() {
        return mMsg;
    }
}
