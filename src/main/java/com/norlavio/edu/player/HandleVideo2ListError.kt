/*
 * Prints the stack trace, then calls onError on a non-null listener.
 */
package com.norlavio.edu.player

import com.norlavio.edu.player.listener.OnRequestResultListener

fun VideoManager.handleVideo2ListError(e: Throwable, listener: OnRequestResultListener?) {
    e.printStackTrace()
    listener?.onError()
}
