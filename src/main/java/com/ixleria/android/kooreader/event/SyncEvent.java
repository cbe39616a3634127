/*
 * Event object carrying a tag and an optional message; both getters return an empty string instead
 * of null.
 */
package com.ixleria.android.kooreader.event;

public class SyncEvent {
    private String tag;

    public SyncEvent(String tag){
        this.tag = tag;
    }

    public String getTag() {
        return tag == null ? "" : tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }


    private String msg;

    public String getMsg() {
        return msg == null ? "" : msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

}
