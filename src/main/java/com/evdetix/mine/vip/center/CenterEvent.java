/*
 * Event value that holds a boolean isBg and an int tag, both set by the constructor.
 */
package com.evdetix.mine.vip.center;

public class CenterEvent {
    public boolean isBg = false;
    public int tag = 0;

    public CenterEvent(boolean isBg, int tag) {
        this.isBg = isBg;
        this.tag = tag;
    }
}
