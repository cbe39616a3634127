/*
 * Context helpers for colours, preferences, toasts, the status bar height and the files folder.
 * runOnUI runs work at once when already on the main thread. Otherwise it posts the work to a
 * main-looper Handler that is created on first use. Both toastOnUi overloads go through runOnUI,
 * so they can be called from any thread.
 */
package com.evdetix.app.ebook.utils

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.preference.PreferenceManager
import android.provider.Settings
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import java.io.File

fun Context.getCompatColor(@ColorRes id: Int): Int = ContextCompat.getColor(this, id)

/**
 * Reads the default shared preferences. An absent key gives defValue, which is null unless one is
 * passed.
 */
fun Context.getPrefString(key: String, defValue: String? = null): String? =
    PreferenceManager.getDefaultSharedPreferences(this).getString(key, defValue)

/**
 * message is a string resource id.
 */
fun Context.toastOnUi(message: Int) {
    runOnUI { Toast.makeText(this, message, Toast.LENGTH_SHORT).show() }
}

fun Context.toastOnUi(message: CharSequence?) {
    runOnUI { Toast.makeText(this, message, Toast.LENGTH_SHORT).show() }
}

// the system screen-off timeout in ms
val Context.sysScreenOffTime: Int
    get() = Settings.System.getInt(contentResolver, Settings.System.SCREEN_OFF_TIMEOUT, 0)

fun Context.getStatusBarHeight(): Int {
    // Looks up the framework's dimen by name. If it is not found, the id is 0 and the height
    // returned is 0.
    val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
    return if (resourceId > 0) resources.getDimensionPixelSize(resourceId) else 0
}

/**
 * When external storage is unavailable and the call returns null, the internal filesDir is used.
 */
fun Context.getExternalFilesDir(): File = getExternalFilesDir(null) ?: filesDir

private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

fun runOnUI(function: () -> Unit) {
    // On the main thread the function runs synchronously, before runOnUI returns. From other
    // threads it runs later.
    if (Looper.myLooper() == Looper.getMainLooper()) {
        function()
    } else {
        mainHandler.post(function)
    }
}
