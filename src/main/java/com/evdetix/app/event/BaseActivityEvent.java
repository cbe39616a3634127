package com.evdetix.app.event;


public class BaseActivityEvent {

    public BaseActivityEvent(String mMsg) {
        this.mMsg = mMsg;
    }
    private String mMsg;

    public String getMMsg() {
        return mMsg;
    }

    public void setMMsg(String mMsg) {
        this.mMsg = mMsg;
    }
}
