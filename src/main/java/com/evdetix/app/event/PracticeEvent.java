/*
 * Carries a message string and an int position; the one-argument constructor leaves the position
 * at 0, and setters can change both.
 */
package com.evdetix.app.event;

public class PracticeEvent {
    private String mMsg;

    private int mPosition;
    public PracticeEvent(String msg) {
        mMsg = msg;
    }
    public PracticeEvent(String msg , int position) {
        mMsg = msg;
        mPosition = position;
    }

    public String getMsg() {
        return mMsg;
    }

    public void setMsg(String mMsg) {
        this.mMsg = mMsg;
    }

    public int getPosition() {
        return mPosition;
    }

    public void setPosition(int mPosition) {
        this.mPosition = mPosition;
    }
}
