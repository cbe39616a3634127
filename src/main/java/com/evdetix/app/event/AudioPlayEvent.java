/*
 * Holds a message string plus optional playback data. Each constructor fills only the message and
 * one group of fields, and leaves the rest at Java defaults (null or 0). Receivers should read
 * only the fields that match the constructor used. class_id, album_id, nextTupleId and list can
 * also be set afterwards.
 */
package com.evdetix.app.event;

import com.evdetix.app.bean.player.EpisodesBeanResp;

import java.util.List;

public class AudioPlayEvent {
    private String mMsg;
    private String album_id;
    private String nextTupleId;

    public String getClass_id() {
        return class_id;
    }

    public void setClass_id(String class_id) {
        this.class_id = class_id;
    }

    public String getAlbum_id() {
        return album_id;
    }

    public void setAlbum_id(String album_id) {
        this.album_id = album_id;
    }

    private String class_id;
    private List<EpisodesBeanResp> list;
    private long alltime;
    private int type;

    public String getNextTupleId() {
        // Maps an unset id to an empty string so callers can compare it without a null check; the
        // other getters here return null when unset.
        return nextTupleId==null?"":nextTupleId;
    }

    public void setNextTupleId(String nextTupleId) {
        this.nextTupleId = nextTupleId;
    }

    public AudioPlayEvent(String msg) {
        mMsg = msg;
    }

    public AudioPlayEvent(String msg, String class_id, String album_id) {
        mMsg = msg;
        this.class_id = class_id;
        this.album_id = album_id;
    }

    public String getmMsg() {
        return mMsg;
    }

    public AudioPlayEvent(String msg, long alltime) {
        mMsg = msg;
        this.alltime = alltime;
    }

    public long getAlltime() {
        return alltime;
    }

    public AudioPlayEvent(String msg,String album_id ,List<EpisodesBeanResp> list) {
        mMsg = msg;
        this.album_id = album_id;
        this.list = list;
    }

    public List<EpisodesBeanResp> getList() {
        return list;
    }

    public void setList(List<EpisodesBeanResp> list) {
        this.list = list;
    }

    public AudioPlayEvent(String msg, List<EpisodesBeanResp> list) {
        mMsg = msg;
        this.list = list;
    }

    public AudioPlayEvent(String msg,int type) {
        mMsg = msg;
        this.type = type;
    }

    /**
     * Returns the int field widened to long; it stays 0 unless the event was built through the
     * (String, int) constructor.
     */
    public long getType() {
        return type;
    }
}
