/*
 * Shared string keys for passing video playback data and events between components: list clicks,
 * pause, end, trial end, durations, speed, floating-button actions and the played object. Because
 * interface fields are implicitly public static final, callers read them as plain constants.
 */
package com.evdetix.lib_common;

/**
 * VIDEO_PAY_END_STRING2 holds the same string as VIDEO_PAY_END_STRING, so both address one entry;
 * VIDEO_PLAY_TYPE is a numeric code string rather than a key name like the others.
 */
public interface VideoExtraInterface {

    //流程埋点使用

    //点击列表标记---播放视频的对象属性名字
    public static final String VIDEO_ITEM_LOCATION = "video_item_location";
    //点击列表标记--播放的对象的其他属性的名字
    public static final String VIDEO_ITEM_TEST = "video_item_test";

    //播放结束--数据传递的对象属性名字
    public static final String VIDEO_END = "video_end";

    //播放暂停--数据传递的对象属性名字
    public static final String VIDEO_PLAYING_PAUSE = "video_playing_pause";

    //播放结束--数据传递的String属性名字
    public static final String VIDEO_PAY_END_STRING = "video_pay_end_string";

    //试看结束--数据传递的对象属性名字
    public static final String VIDEO_TRY_WATCH_END = "video_try_watch_end";

    //播放结束--数据传递的String属性名字
    public static final String VIDEO_PAY_END_STRING2 = "video_pay_end_string";

    //结束语--数据传递的对象属性名字
    public static final String VIDEO_OUT = "video_out";

    //刷新列表
    public static final String VIDEO_LIST_REFRESH = "video_list_refresh";

    //总播放时长
    public static final String TOTAL_VIDEO_DURATION = "total_video_duration";

    //当前播放时长
    public static final String CURRENT_VIDEO_DURATION = "current_video_duration";

    //当前播放速度
    public static final String VIDEO_PLAY_SPEED = "video_play_speed";

    //添加空数据传递，用于区分不同流程
    public static final String VIDEO_EMPTY_OBJECT = "video_empty_object";

    //自定义的播放类型
    public static final String VIDEO_PLAY_TYPE = "170";
    //悬浮按钮点击标记,关闭按钮使用null字段
    public static final String VIDEO_FLOAT_PLAY = "video_float_play";
    //悬浮按钮点击标记,关闭按钮使用null字段
    public static final String VIDEO_FLOAT_PASUE = "video_float_pasue";

    //悬浮按钮点击标记,关闭按钮使用null字段
    public static final String VIDEO_FLOAT_BURIEDPOINT = "video_float_buriedpoint";

    //播放结束使用字段
    public static final String VIDEO_PLAYING_COMPLETE = "video_playing_complete";

    //播放对象传递字段
    public static final String VIDEO_OBJECT = "video_object";


}
