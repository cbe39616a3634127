/*
 * Carries a message string with one extra value chosen by the constructor: a total time, a list of
 * local audio player beans, or an int type. There are no setters, so fields the chosen constructor
 * skips stay 0 or null for the life of the event.
 */
package com.evdetix.app.event;

import com.evdetix.app.bean.player.LocationAudioPlayerBeanResp;

import java.util.List;

public class NewAudioPlayEvent {
    private String mMsg;
    private List<LocationAudioPlayerBeanResp> locationAudioPlayerBeanRespList;

    private long alltime;
    private int type;
    public NewAudioPlayEvent(String msg) {
        mMsg = msg;
    }

    public String getmMsg() {
        return mMsg;
    }

    public NewAudioPlayEvent(String msg, long alltime) {
        mMsg = msg;
        this.alltime = alltime;
    }

    public long getAlltime() {
        return alltime;
    }

    public NewAudioPlayEvent(String msg, List<LocationAudioPlayerBeanResp> locationAudioPlayerBeanRespList) {
        mMsg = msg;
        this.locationAudioPlayerBeanRespList = locationAudioPlayerBeanRespList;
    }

    public List<LocationAudioPlayerBeanResp> getLocationAudioPlayerBeanRespList() {
        return locationAudioPlayerBeanRespList;
    }

    public NewAudioPlayEvent(String msg, int type) {
        mMsg = msg;
        this.type = type;
    }

    /**
     * The int type is widened to long on return.
     */
    public long getType() {
        return type;
    }
}
