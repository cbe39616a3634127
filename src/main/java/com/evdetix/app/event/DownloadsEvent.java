/*
 * Immutable single-message event; getmMsg returns the string given at construction.
 */
package com.evdetix.app.event;

public class DownloadsEvent {
    private String mMsg;

    public DownloadsEvent(String msg) {
        mMsg = msg;
    }

    public String getmMsg() {
        return mMsg;
    }
}
