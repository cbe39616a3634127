package com.evdetix.app.ebook.help

import android.content.Context
import androidx.appcompat.app.AppCompatDelegate

/**
 * The reader's day/night switch: applies AppConfig.nightTheme to the app's night mode.
 */
object ThemeConfig {

    fun applyDayNight(context: Context) {
        AppCompatDelegate.setDefaultNightMode(
            if (AppConfig.nightTheme) AppCompatDelegate.MODE_NIGHT_YES else AppCompatDelegate.MODE_NIGHT_NO
        )
    }
}
