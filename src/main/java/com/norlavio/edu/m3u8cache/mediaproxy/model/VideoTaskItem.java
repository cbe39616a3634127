/*
 * Holds one download task: audioId, url and type are fixed at construction, while state, error
 * code, percent and proxy URL change as the task proceeds. Implementing LiveEvent lets the item be
 * posted on LiveEventBus. Callers move the task through the STATE_ constants with setTaskState.
 * isRunningTask and isSlientTask sort those states into groups, so no other flag is stored.
 */
package com.norlavio.edu.m3u8cache.mediaproxy.model;

/**
 * 一个 m3u8 视频下载任务：audioId 标识任务 (DownloadTestJava.downM3u8 以内容 id 建任务)，url 为 m3u8 地址
 */
public class VideoTaskItem implements com.jeremyliao.liveeventbus.core.LiveEvent {

    public static final int STATE_DEFAULT = 0;
    public static final int STATE_PENDING = -1;
    public static final int STATE_PREPARE = 1;
    public static final int STATE_START = 2;
    public static final int STATE_DOWNLOADING = 3;
    public static final int STATE_PROXY_READY = 4;
    public static final int STATE_SUCCESS = 5;
    public static final int STATE_ERROR = 6;
    public static final int STATE_PAUSE = 7;

    private final String audioId;
    private final String url;
    private final int type;
    private int taskState = STATE_DEFAULT;
    private int errorCode;
    private float percent;
    private String proxyUrl;

    public VideoTaskItem(String audioId, String url, int type) {
        this.audioId = audioId;
        this.url = url;
        this.type = type;
    }

    public String getAudioId() {
        return audioId;
    }

    public String getUrl() {
        return url;
    }

    public int getType() {
        return type;
    }

    public int getTaskState() {
        return taskState;
    }

    public void setTaskState(int taskState) {
        this.taskState = taskState;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public float getPercent() {
        return percent;
    }

    public void setPercent(float percent) {
        this.percent = percent;
    }

    /**
     * Rounds to two decimals and uses Locale.US, so the separator is always a dot: a percent of
     * 37.5 gives "37.50%", and 0 gives "0.00%".
     */
    public String getPercentString() {
        return String.format(java.util.Locale.US, "%.2f%%", percent);
    }

    public String getProxyUrl() {
        return proxyUrl;
    }

    public void setProxyUrl(String proxyUrl) {
        this.proxyUrl = proxyUrl;
    }

    /**
     * STATE_SUCCESS is in neither this group nor isSlientTask's, so a finished task counts as
     * neither running nor silent; each other constant falls in exactly one of the two.
     */
    public boolean isRunningTask() {
        return taskState == STATE_PENDING || taskState == STATE_PREPARE || taskState == STATE_START
                || taskState == STATE_DOWNLOADING || taskState == STATE_PROXY_READY;
    }

    public boolean isSlientTask() {
        return taskState == STATE_DEFAULT || taskState == STATE_PAUSE || taskState == STATE_ERROR;
    }
}
