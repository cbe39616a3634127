/*
 * Holds three strings: message, from and tags. The one-argument constructor leaves from null, and
 * neither constructor sets tags, so tags stays null until setTags runs.
 */
package com.evdetix.app.event;


public class LoginEvent {

    public LoginEvent(String message, String from) {
        this.message = message;
        this.from = from;
    }

    public LoginEvent(String message) {
        this.message = message;
    }
    private String message;
    private String from;
    private String tags;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }
}
