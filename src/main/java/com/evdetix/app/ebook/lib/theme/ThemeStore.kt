/*
 * Resolves colorAccent from the context's theme and falls back to a fixed red when the theme does
 * not define it; getAccentColor calls the same lookup.
 */
package com.evdetix.app.ebook.lib.theme

import android.content.Context
import android.util.TypedValue

/** The theme colours the reader tints with. */
object ThemeStore {
    fun accentColor(context: Context): Int {
        val value = TypedValue()
        return if (context.theme.resolveAttribute(android.R.attr.colorAccent, value, true)) value.data
        else 0xFFC04B50.toInt()
    }
}

fun getAccentColor(context: Context): Int = ThemeStore.accentColor(context)
