/*
 * Holds one message string, set by the constructor and exposed through getmMsg and setmMsg.
 */
package com.evdetix.app.event;


public class BaseActivityEvent {

    public BaseActivityEvent(String mMsg) {
        this.mMsg = mMsg;
    }
    private String mMsg;

    public String getmMsg() {
        return mMsg;
    }

    public void setmMsg(String mMsg) {
        this.mMsg = mMsg;
    }
}
