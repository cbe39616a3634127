/*
 * Immutable single-message event; the string is fixed at construction.
 */
package com.evdetix.app.event;

public class RefreshEvent {
    private String mMsg;

    public RefreshEvent(String msg) {
        mMsg = msg;
    }

    public String getmMsg() {
        return mMsg;
    }
}
