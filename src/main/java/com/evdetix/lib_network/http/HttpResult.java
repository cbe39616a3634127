/*
 * A plain bean with a getter and setter for each of the envelope's three fields. data is typed by
 * the caller's T, and event is kept as a string, not a number.
 */
package com.evdetix.lib_network.http;

/**
 * 描述: 后台统一返回格式 {"event":"0","message":"","data":{}}
 * event "0" 或 "200" 表示成功 (见 HttpManager.applySchedulers)
 */
public class HttpResult<T> {

    private String event;
    private String message;
    private T data;

    public String getEvent() {
        return event;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
