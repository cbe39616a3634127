/*
 * Carries an int login state, optionally with a class id and an album id; the one-argument
 * constructor leaves both ids null.
 */
package com.evdetix.app.event;

public class NewLoginAudioPlayerEvent {
    private String class_id;
    private String album_id;
    private int loginState;//登陆状态

    public NewLoginAudioPlayerEvent(int loginState) {
        this.loginState = loginState;
    }


    /**
     * Ids are passed in class-then-album order; because both are strings, swapping them still
     * compiles.
     */
    public NewLoginAudioPlayerEvent(int loginState, String class_id, String album_id) {
        this.loginState = loginState;
        this.class_id = class_id;
        this.album_id = album_id;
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

    public int getLoginState() {
        return loginState;
    }

    public void setLoginState(int loginState) {
        this.loginState = loginState;
    }
}
