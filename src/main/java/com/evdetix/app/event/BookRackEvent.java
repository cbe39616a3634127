/*
 * Immutable wrapper around a single message string, read via getmMsg.
 */
package com.evdetix.app.event;

public class BookRackEvent {
    private String mMsg;

    public BookRackEvent(String msg) {
        mMsg = msg;
    }

    public String getmMsg() {
        return mMsg;
    }
}
