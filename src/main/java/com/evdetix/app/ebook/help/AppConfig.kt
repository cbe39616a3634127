/*
 * Reads and writes reader settings directly in the default SharedPreferences, with each default
 * written into its getter. The nine tap-zone getters share one integer lookup by key, and the two
 * var properties write back through apply.
 */
package com.evdetix.app.ebook.help

import android.preference.PreferenceManager
import splitties.init.appCtx

/**
 * Reader preferences (default SharedPreferences). Tap actions: 0 menu, 1 next page, 2 previous
 * page, 3 next chapter, 4 previous chapter.
 */
object AppConfig {

    /**
     * Looked up anew on every access, so no cached instance needs refreshing.
     */
    private val prefs get() = PreferenceManager.getDefaultSharedPreferences(appCtx)

    private fun clickAction(key: String, default: Int) = prefs.getInt(key, default)

    /**
     * With the defaults, the left zones and top center turn back a page, the right zones and
     * bottom center turn forward, and the middle center opens the menu.
     */
    fun clickActionTL() = clickAction("clickActionTopLeft", 2)
    fun clickActionTC() = clickAction("clickActionTopCenter", 2)
    fun clickActionTR() = clickAction("clickActionTopRight", 1)
    fun clickActionML() = clickAction("clickActionMiddleLeft", 2)
    fun clickActionMC() = clickAction("clickActionMiddleCenter", 0)
    fun clickActionMR() = clickAction("clickActionMiddleRight", 1)
    fun clickActionBL() = clickAction("clickActionBottomLeft", 2)
    fun clickActionBC() = clickAction("clickActionBottomCenter", 1)
    fun clickActionBR() = clickAction("clickActionBottomRight", 1)

    val fullScreenGesturesSupport: Boolean
        get() = prefs.getBoolean("fullScreenGesturesSupport", false)

    val syncBookProgress: Boolean
        get() = prefs.getBoolean("syncBookProgress", true)

    // 0 default, 1 serif, 2 monospace
    var systemTypefaces: Int
        get() = prefs.getInt("system_typefaces", 0)
        set(value) {
            // apply saves to disk asynchronously, but the getter sees the new value at once.
            prefs.edit().putInt("system_typefaces", value).apply()
        }

    var nightTheme: Boolean
        get() = prefs.getBoolean("app_night_theme", false)
        set(value) {
            prefs.edit().putBoolean("app_night_theme", value).apply()
        }
}
