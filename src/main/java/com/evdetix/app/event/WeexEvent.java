/*
 * Holds a single tag string, set at construction and replaceable through setTag.
 */
package com.evdetix.app.event;


public class WeexEvent {

    public WeexEvent(String tag) {
        this.tag = tag;
    }
    private String tag;

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
