/*
 * Only prints the stack trace; nothing is reported onward.
 */
package com.norlavio.edu.player

fun VideoManager.logVideoListError(e: Throwable) {
    e.printStackTrace()
}
