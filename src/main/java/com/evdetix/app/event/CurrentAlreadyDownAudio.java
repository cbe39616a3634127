/*
 * Serializable holder of a message string and an optional class id and album id pair. The
 * one-argument constructor leaves both ids null, and setters can change all three fields.
 */
package com.evdetix.app.event;

import java.io.Serializable;

/**
 * Because it implements Serializable, every field added here must be serializable too; the three
 * present are strings.
 */
public class CurrentAlreadyDownAudio implements Serializable {
    private String msg;
    private String class_id;
    private String album_id;

    public CurrentAlreadyDownAudio(String msg) {
        this.msg = msg;
    }

    public CurrentAlreadyDownAudio(String msg, String class_id, String album_id) {
        this.msg = msg;
        this.class_id = class_id;
        this.album_id = album_id;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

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
}
