/*
 * Serializable holder for an error's event code, message, tag and an attached data object, with
 * getters that turn null strings into empty ones.
 */
package com.evdetix.lib_network;

import java.io.Serializable;

/**
 * 异常Bean
 */
public class ErrorInfoBean implements Serializable {

    private static final long serialVersionUID = 350424360764467700L;
    private String event;
    private String message;
    private String tag;
    /**
     * Left null by both constructors and returned as-is by getData, unlike the string fields.
     */
    private ErrorDataBean data;

    public ErrorInfoBean() {
    }

    public ErrorInfoBean(String event, String message, String tag) {
        this.event = event;
        this.message = message;
        this.tag = tag;
    }

    public String getEvent() {
        return event == null ? "" : event;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    /**
     * Reads the message field; the accessor pair is named msg while the field is named message.
     */
    public String getMsg() {
        return message == null ? "" : message;
    }

    public void setMsg(String msg) {
        this.message = msg;
    }

    public String getTag() {
        return tag == null ? "" : tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public ErrorDataBean getData() {
        return data;
    }

    public void setData(ErrorDataBean data) {
        this.data = data;
    }

    @Override
    public String toString() {
        // Prints the raw fields, so unset strings appear as null here even though the getters
        // return empty strings.
        return "ErrorInfoBean{" +
                "event='" + event + '\'' +
                ", msg='" + message + '\'' +
                ", tag='" + tag + '\'' +
                ", data=" + data +
                '}';
    }
}
