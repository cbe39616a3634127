/*
 * Shared string keys for live room state, chat message handling, page refreshes and playback
 * control. Every value starts with "live_", and no two constants share a value.
 */
package com.evdetix.lib_common;

public interface LiveGlobalConstant {
    String LIVE_STATUS = "live_status";
    String VIDEO_STATUS = "live_video_status";
    String LIVE_ROOM_ID = "live_room_id";
    String VIDEO_PLAYBACK = "live_video_playback";
    String LIVE_AT_USER_EVENT = "live_at_user_event";
    String LIVE_ACCEPT_MSG_KEY = "live_accept_msg_key";
    String LIVE_COMMAND_MSG_KEY = "live_command_msg_key";
    String LIVE_RECALL_MSG_KEY = "live_recall_msg_key";
    String LIVE_BLOCK_EVENT_KEY = "live_block_event_key";
    String LIVE_MAKE_AN_APPOINTMENT = "live_make_an_appointment";
    String REFRESH_PEOPLE = "live_refresh_people";
    String REFRESH_DOC = "live_refresh_doc";
    String REFRESH_PENDANT = "live_refresh_pendant";
    String LIVE_SAVE_DOC_PIC = "live_save_doc_pic";
    String PLAY_ENDED = "live_play_ended";

    /**
     * Playback-state and progress keys; PLAYING_PAUSE has its own value, separate from PAUSE and
     * PLAYING.
     */
    String PAUSE = "live_pause";
    String PLAYING = "live_playing";
    String PLAYING_PAUSE = "live_playing_pause";
    String CURRENT_DURATION = "live_currentDuration";
    String TOTAL_DURATION = "live_totalDuration";
    String CLOSE = "live_close";
    String BUFFER = "live_buffer";
}
