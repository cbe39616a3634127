/*
 * Holds a message and an int i. The one-argument constructor leaves i at 0, so a receiver can't
 * tell that apart from an explicit 0.
 */
package com.evdetix.app.event;


public class AudioPlayerEvent {

    public AudioPlayerEvent(String msg, int i) {
        this.msg = msg;
        this.i = i;
    }

    public AudioPlayerEvent(String msg) {
        this.msg = msg;
    }
    private String msg;
    private int i;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getI() {
        return i;
    }

    public void setI(int i) {
        this.i = i;
    }
}
