/*
 * Five kinds of media playback: audio, video, video ad, live and Flutter.
 */
package com.evdetix.lib_base

/**
 * 媒体播放类型
 */
enum class MediaPlayStart {
    AUDIO,
    VIDEO,
    VIDEO_AD,
    LIVE,
    FLUTTER
}
