/*
 * Returns a callback posting false to video_float_play across processes, only when isControlPlay
 * is true.
 */
package com.norlavio.edu.player

import com.jeremyliao.liveeventbus.LiveEventBus

internal fun videoFloatPlayCallback(isControlPlay: Boolean): () -> Unit = {
    if (isControlPlay) {
        LiveEventBus.get("video_float_play", Boolean::class.java).postAcrossProcess(false)
    }
}
