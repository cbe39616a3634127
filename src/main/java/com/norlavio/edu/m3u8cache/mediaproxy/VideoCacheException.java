/*
 * Checked exception that keeps its message in its own field, read with getMsg.
 */
package com.norlavio.edu.m3u8cache.mediaproxy;

public class VideoCacheException extends Exception {
    private String mMsg;

    public VideoCacheException(String msg) {
        this.mMsg = msg;
    }

    public String getMsg() {
        return mMsg;
    }
}
