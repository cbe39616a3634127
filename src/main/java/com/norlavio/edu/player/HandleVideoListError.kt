/*
 * Logs a debug marker and stack trace, then calls onError on a non-null listener.
 */
package com.norlavio.edu.player

import android.util.Log
import com.norlavio.edu.player.listener.OnRequestResultListener

fun VideoManager.handleVideoListError(e: Throwable, listener: OnRequestResultListener?) {
    Log.d("zdl", "==VideoManager=====230===========onError=======")
    e.printStackTrace()
    listener?.onError()
}
