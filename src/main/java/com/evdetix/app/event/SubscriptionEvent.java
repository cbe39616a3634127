/*
 * Immutable wrapper for one message string, exposed through getmMsg.
 */
package com.evdetix.app.event;

public class SubscriptionEvent {
    private String mMsg;

    public SubscriptionEvent(String msg) {
        mMsg = msg;
    }

    public String getmMsg() {
        return mMsg;
    }
}
