/*
 * Holds only constant strings and longs for audio playback: state names, notification and
 * external-control action names, floating-window and sign-in event names, and keys such as IDs,
 * progress and speed. Each is a compile-time constant, so javac copies its value into every class
 * that reads it, and changing a value means rebuilding those classes too. Values match only as
 * exact, case-sensitive strings, so both sides should use these fields rather than retyped
 * literals.
 */
package com.evdetix.lib_common;

public interface AudioExtraInterface {
    /**
     * Interface fields are always public, static and final, so these modifiers change nothing.
     */
    public static final String IS_FLOATING_WINDOW_JUMP = "is_floating_window_jump";
    public static final String IS_DOWNLOAD_JUMP = "is_download_jump";
    public static final String MILLISECOND = "millisecond";
    public static final String AUDIO_DATA_REFRESH = "audio_data_refresh";
    public static final String AUDIO_PREPARE = "audio_prepare";
    public static final String AUDIO_PLAY = "audio_play";
    public static final String AUDIO_PAUSE = "audio_pause";
    public static final String AUDIO_ERROR = "audio_error";
    public static final String AUDIO_ID = "audio_id";
    public static final String AUDIO_BEAN = "audio_bean";
    public static final String AUDIO_OBJECT = "audio_object";
    public static final String SPECIAL_ID = "special_id";
    /**
     * These are playback state names. Every value is distinct, so a state compared with equals
     * matches exactly one of them.
     */
    public static final String NO_PLAY = "no_play";
    public static final String LOADING = "loading";
    public static final String PLAYING = "playing";
    public static final String PAUSE = "pause";
    public static final String FINISHED = "finished";
    public static final String PLAYING_PAUSE = "playing_pause";
    public static final String AUDIO_FLOAT_PLAY = "audio_float_play";
    public static final String VIDEO_SIGN_IN_FLOAT_CLOSE = "video_sign_in_float_close";
    public static final String AUDIO_FLOAT_BURIEDPOINT = "audio_float_buriedpoint";
    public static final String AUDIO_SIGN_IN_FLOAT_PLAY = "audio_sign_in_float_play";
    public static final String AUDIO_SIGN_IN_FLOAT_CLOSE = "audio_sign_in_float_close";
    /**
     * CLOSE, CLOSE2 and CLOSE3 have different values, so each is a separate event and none matches
     * another.
     */
    public static final String AUDIO_SIGN_IN_FLOAT_CLOSE2 = "audio_sign_in_float_close2";
    public static final String AUDIO_SIGN_IN_FLOAT_CLOSE3 = "audio_sign_in_float_close3";
    public static final String AUDIO_SIGN_IN_NOTIFY_PLAY = "audio_sign_in_notify_play";
    public static final String AUDIO_SIGN_IN_NOTIFY_CLOSE = "audio_sign_in_notify_close";
    public static final String AUDIO_SIGN_IN_NOTIFY_ACTION = "audio_sign_in_notify_action";
    public static final String AUDIO_SIGN_IN_NOTIFY_EXTRA = "audio_sign_in_notify_extra";
    public static final String AUDIO_SIGN_IN_OBJECT = "audio_sign_in_object";
    public static final String AUDIO_SIGN_IN_CURRENT_DURATION = "audio_sign_in_current_duration";
    public static final String AUDIO_SIGN_IN_TOTAL_DURATION = "audio_sign_in_total_duration";
    public static final String AUDIO_SIGN_IN_COMPLETE = "audio_sign_in_complete";
    public static final String AUDIO_SIGN_IN_PLAY_STATUS = "audio_sign_in_play_status";

    public static final String CONTENT_NAME = "content_name";
    public static final String AUDIO_SIGN_IN = "audio_sign_in";
    public static final String COMPLETE = "audio_complete";
    /**
     * This is a numeric value held as a String, so it must be compared with equals, not with an
     * int.
     */
    public static final String AUDIO_PLAY_TYPE = "160";
    public static final String AUDIO_PLAY_SPEED = "audio_play_speed";

    /**
     * 5 * 3 * 1000 evaluates to 15 000 milliseconds, stored as a long.
     */
    public static final long FIFTH_SECONDS = 5 * 3 * 1000;
    /**
     * Evaluates to 10 000 milliseconds.
     */
    public static final long TEN_SECONDS = 10 * 1000;

    public static final String MEDIA_ERROR_TIMED_OUT = "timeout";

    /**
     * 通知栏点击事件
     */
    public static final String NOTIFY_ACTION = "notifyAction";
    public static final String NOTIFY_NEXT = "notifyNext";
    public static final String NOTIFY_PREVIOUS = "notifyPrevious";
    public static final String NOTIFY_PLAY = "notifyPlay";
    /**
     * 通知栏关闭事件
     */
    public static final String NOTIFY_CLOSE = "notifyClose";

    public static final String NOTIFY_EXTRA = "notifyExtra";

    /**
     * Unlike the camelCase notification values above, these two values are upper-case copies of
     * their names, and matching is case-sensitive.
     */
    public static final String NOTIFY_BACK15 = "NOTIFY_BACK15";
    public static final String NOTIFY_FORWARD15 = "NOTIFY_FORWARD15";

    public static final String EXTERNAL_TIMING_ACTION = "externalTimingAction";
    /**
     * TIMING_CLOSE and EXTERNAL_CLOSE_TIMING_ACTION hold different values, so one cannot stand in
     * for the other.
     */
    public static final String TIMING_CLOSE = "timingClose";
    public static final String EXTERNAL_CLOSE_TIMING_ACTION = "external_close_timing_action";
    public static final String EXTERNAL_PLAY_ACTION = "externalPlayAction";
    public static final String EXTERNAL_PAUSE_ACTION = "externalPauseAction";
    public static final String EXTERNAL_SPEED_ACTION = "externalSpeedAction";
    public static final String EXTERNAL_PROGRESS_ACTION = "externalProgressAction";

    /**
     * The value has a capital F among lower-case words, and any literal comparison must reproduce
     * that exact case.
     */
    public static final String EXTERNAL_RELEASE_FOCUS_ACTION = "external_release_Focus_action";
    public static final String RELEASE_AUDIO_FOCUS = "releaseAudioFocus";
    public static final String WEB_TITLE = "web_title";
    public static final String WEB_URL = "web_url";
    public static final String PROGRESS = "progress";
    public static final String SPEED = "speed";
    public static final String PRODUCT_TYPE = "product_type";
    public static final String SOURCE_MODULE = "source_module";
}
