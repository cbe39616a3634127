/*
 * Holds per-item video playback state: a url, a flag for a pause caused by scrolling, the current
 * and total time for intermittent play, a pauseBp Bitmap and a VideoPlayState. A new object starts
 * at PLAY_ENDED, with both durations 0 and no Bitmap. The setters store values with no checks, so
 * nothing keeps current_duration at or below total_duration.
 */
package com.evdetix.lib_common.bean;

import android.graphics.Bitmap;

public class VideoDataBean extends BaseBean {


    private static final long serialVersionUID = -6601503999906632970L;
    private String videoUrl;
    /**
     * 滚动是否暂停
     */
    private boolean isScrollPause;
    /**
     * 间歇播放 当前时间
     */
    private long current_duration = 0;

    /**
     * 间歇播放 总时间
     */
    private long total_duration = 0;

    /**
     * Holds the Bitmap reference as given, and the setter neither copies nor recycles it.
     */
    private Bitmap pauseBp;

    /**
     * Starts at PLAY_ENDED, so an item that was never given a state reads as finished rather than
     * null.
     */
    private VideoPlayState status = VideoPlayState.PLAY_ENDED;
    public String getVideoUrl() {
        return videoUrl == null ? "" : videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public boolean isScrollPause() {
        return isScrollPause;
    }

    public void setScrollPause(boolean scrollPause) {
        isScrollPause = scrollPause;
    }

    /**
     * 间歇播放 当前时间
     */
    public long getCurrent_duration() {
        return current_duration;
    }

    /**
     * 间歇播放 当前时间
     */
    public void setCurrent_duration(long current_duration) {
        this.current_duration = current_duration;
    }

    /**
     * 间歇播放 总时间
     */
    public long getTotal_duration() {
        return total_duration;
    }

    /**
     * 间歇播放 总时间
     */
    public void setTotal_duration(long total_duration) {
        this.total_duration = total_duration;
    }

    public Bitmap getPauseBp() {
        return pauseBp;
    }

    public void setPauseBp(Bitmap pauseBp) {
        this.pauseBp = pauseBp;
    }

    public VideoPlayState getStatus() {
        return status;
    }

    public void setStatus(VideoPlayState status) {
        this.status = status;
    }
}
