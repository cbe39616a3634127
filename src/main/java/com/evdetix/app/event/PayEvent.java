/*
 * Carries a message string plus a serial id and a list position, both set afterwards through
 * setters.
 */
package com.evdetix.app.event;

public class PayEvent {
    private String mMsg;
    private String serialId;
    public PayEvent(String msg) {
        mMsg = msg;
    }

    public String getmMsg() {
        return mMsg;
    }

    public String getSerialId() {
        // An unset serial id reads as an empty string; an unset position reads 0.
        return serialId == null ? "" : serialId;
    }

    public void setSerialId(String serialId) {
        this.serialId = serialId;
    }

    public void setmMsg(String mMsg) {
        this.mMsg = mMsg;
    }
    private int position;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

}
