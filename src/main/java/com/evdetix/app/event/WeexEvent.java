package com.evdetix.app.event;


public class WeexEvent {

    public WeexEvent(String key) {
        this.key = key;
    }
    private String key;
    private int tag;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public int getTag() {
        return tag;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }
}
