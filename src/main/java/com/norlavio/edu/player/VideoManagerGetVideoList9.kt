/*
 * Handles a failed video list load by printing the throwable's stack trace.
 */
package com.norlavio.edu.player

internal fun onVideoListError(e: Throwable) {
    e.printStackTrace()
}
