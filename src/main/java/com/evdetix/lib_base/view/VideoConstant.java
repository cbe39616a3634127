/*
 * String constants for video playback: the first three name event channels, and the rest are
 * status values sent to a player's status callback.
 */
package com.evdetix.lib_base.view;

public interface VideoConstant {

    //用于视频的播放状态
    String VIDEO_PLAY_STATUS = "video_play_status";

    //用于视频播放当前时长
    String VIDEO_CURRENT_DURATION = "video_current_duration";

    //用于视频总时长
    String VIDEO_TOTAL_DURATION = "video_total_duration";


    String VIDEO_PLAY_FINISH = "video_play_finish";//视频播放结束后发送消息
    String VIDEO_BUFFER = "video_buffer";//正在缓冲
    String VIDEO_PLAY_PLAYING = "video_play_playing";//正在播放
    String VIDEO_PLAY_PAUSE = "video_play_pause";//暂停
    String VIDEO_CLOSE = "video_close";//视频关闭
}
