package com.norlavio.edu.player.listener

import com.google.android.exoplayer2.Player

/**
 * 同步 给 KKPlayer 在监听播放状态 Events
 */
interface PlayerEventListener {
    /**
     * Events holds what changed in one player update. Test each change with contains before
     * reacting.
     */
    fun update(events: Player.Events)
}
