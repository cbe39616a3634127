/*
 * Forwards the status bar height query to a Context extension, and finds the Activity behind a
 * view's context.
 */
package com.evdetix.app.ebook.utils

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View

fun getStatusBarHeight(context: Context): Int = context.getStatusBarHeight()

// the Activity the view's context wraps, or null
fun getActivity(view: View): Activity? {
    var context = view.context
    // Unwraps one wrapper layer at a time until an Activity appears; otherwise the result is null.
    while (context is ContextWrapper) {
        if (context is Activity) return context
        context = context.baseContext
    }
    return null
}
