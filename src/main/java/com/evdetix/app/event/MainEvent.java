/*
 * Immutable event wrapping one message string, returned by getmMsg.
 */
package com.evdetix.app.event;

public class MainEvent {
    private String mMsg;

    public MainEvent(String msg) {
        mMsg = msg;
    }

    public String getmMsg() {
        return mMsg;
    }
}
