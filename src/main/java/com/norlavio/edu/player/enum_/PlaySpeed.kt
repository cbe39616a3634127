/*
 * Five float playback-speed multipliers from 0.7 to 2; note SPEED_12 holds 1.25.
 */
package com.norlavio.edu.player.enum_

class PlaySpeed {
    companion object {
        const val SPEED_07 = 0.7f
        const val SPEED_10 = 1.0f
        const val SPEED_12 = 1.25f
        const val SPEED_15 = 1.5f
        const val SPEED_20 = 2f

    }
}
