/*
 * Holds the Int codes the trial overlay sends for login-or-buy and replay taps.
 */
package com.norlavio.edu.player.view.otherview

class ReTryType {
    companion object {
        const val TYPE_LOGIN_BUY = 0

        const val TYPE_REPLAY = 1


    }
}
