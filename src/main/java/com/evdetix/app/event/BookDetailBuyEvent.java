/*
 * Immutable holder of one message string, exposed only through getmMsg.
 */
package com.evdetix.app.event;

public class BookDetailBuyEvent {
    private String mMsg;

    public BookDetailBuyEvent(String msg) {
        mMsg = msg;
    }

    public String getmMsg() {
        return mMsg;
    }
}
