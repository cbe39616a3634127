package com.evdetix.app.event;


public class AudioPlayerFragmentEvent {

    public AudioPlayerFragmentEvent(String msg) {
        this.msg = msg;
    }
    private String msg;
    private int allTime;
    private String currentTime;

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

    public String getCurrentTime() {
        return currentTime;
    }

    public void setCurrentTime(String currentTime) {
        this.currentTime = currentTime;
    }
}
