/*
 * Debug-logs the failure message, then prints its stack trace.
 */
package com.norlavio.edu.player

import android.util.Log

fun VideoManager.logVideo2ListFailure(e: Throwable) {
    Log.d("zdl", "==VideoManager==312====onError=" + e.message + "=================")
    e.printStackTrace()
}
