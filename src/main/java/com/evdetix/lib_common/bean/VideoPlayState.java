package com.evdetix.lib_common.bean;

/**
 * Three states. A new VideoDataBean starts in PLAY_ENDED.
 */
public enum VideoPlayState {
    //播放中 暂停 播放结束
    PLAYING,
    PAUSING,
    PLAY_ENDED
}
