/*
 * Four playback states: playing, pausing, loading and play ended.
 */
package com.evdetix.lib_base

/**
 * 播放状态
 */
enum class PlayState {
    PLAYING,
    PAUSING,
    LOADING,
    PLAY_ENDED
}
