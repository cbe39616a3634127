/*
 * Holds two integer playback-state codes, PLAY_END and TRY_WATCH_END.
 */
package com.norlavio.edu.player.enum_

class ExoPlayerStateExa {
    companion object {
        const val PLAY_END =5
        const val TRY_WATCH_END =6
    }
}
