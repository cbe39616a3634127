/*
 * Holds a message set at construction, plus token and id strings that stay null until their
 * setters run; nothing here checks any of them.
 */
package com.evdetix.app.event;


public class HVTokenEvent {

    public HVTokenEvent(String msg) {
        this.msg = msg;
    }
    private String msg;
    private String token;
    private String id;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
