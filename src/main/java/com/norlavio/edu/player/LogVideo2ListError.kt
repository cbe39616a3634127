/*
 * Prints a failure's stack trace only; no listener is notified.
 */
package com.norlavio.edu.player

fun VideoManager.logVideo2ListError(e: Throwable) {
    e.printStackTrace()
}
