/*
 * Single callback through which an ExoPlayer PlaybackException is delivered.
 */
package com.norlavio.edu.player.listener

import com.google.android.exoplayer2.PlaybackException

interface PlayErrListener {
    fun err(error: PlaybackException)
}
