/*
 * Holds a single message string, set by the constructor and replaceable through setMsg.
 */
package com.evdetix.app.event;

import java.util.List;

public class AudioDownloadListActivityEvent {

    public AudioDownloadListActivityEvent(String msg) {
        this.msg = msg;
    }
    private String msg;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
