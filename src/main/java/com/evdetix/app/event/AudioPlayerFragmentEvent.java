/*
 * Holds a message plus the allTime and currentTime ints. The constructor sets only the message, so
 * both times read 0 until their setters run, and nothing keeps currentTime within allTime.
 */
package com.evdetix.app.event;


public class AudioPlayerFragmentEvent {

    public AudioPlayerFragmentEvent(String msg) {
        this.msg = msg;
    }
    private String msg;
    private int allTime;
    private int currentTime;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getAllTime() {
        return allTime;
    }

    public void setAllTime(int allTime) {
        this.allTime = allTime;
    }

    public int getCurrentTime() {
        return currentTime;
    }

    public void setCurrentTime(int currentTime) {
        this.currentTime = currentTime;
    }
}
