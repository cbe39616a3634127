/*
 * Holds the Int code the network-error overlay sends when reload is tapped.
 */
package com.norlavio.edu.player.view.otherview

class NetErrType {
    companion object {
        const val TYPE_RELOAD = 0

    }
}
