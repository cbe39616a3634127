/*
 * Event holding a scroll flag and a list position; the position stays at -1 until it is set.
 */
package com.evdetix.lib_live.bean;

public class RecallMsgEvent {

    private boolean isScroll;
    private int position = -1;

    public boolean isScroll() {
        return isScroll;
    }

    public void setScroll(boolean scroll) {
        isScroll = scroll;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
