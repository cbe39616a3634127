/*
 * Three no-argument callbacks: playNext, replay and cancel.
 */
package com.norlavio.edu.player.listener

interface VideoCompleteListener {
    fun playNext()

    fun replay()

    fun cancel()
}
