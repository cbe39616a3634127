/*
 * Immutable one-string message event, read back through getmMsg.
 */
package com.evdetix.app.event;

public class NewAlbumDetailEvent {
    private String mMsg;

    public NewAlbumDetailEvent(String msg) {
        mMsg = msg;
    }

    public String getmMsg() {
        return mMsg;
    }
}
