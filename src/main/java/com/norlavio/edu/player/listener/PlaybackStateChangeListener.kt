/*
 * Receives an integer playback state plus an extra that defaults to null.
 */
package com.norlavio.edu.player.listener

/**
 * 播放状态
 */
interface PlaybackStateChangeListener {
    fun listen(playbackState: Int, extra: Any? = null)
}
