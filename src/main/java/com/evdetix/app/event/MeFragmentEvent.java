/*
 * Immutable event holding a single message string for getmMsg.
 */
package com.evdetix.app.event;

public class MeFragmentEvent {
    private String mMsg;

    public MeFragmentEvent(String msg) {
        mMsg = msg;
    }

    public String getmMsg() {
        return mMsg;
    }
}
