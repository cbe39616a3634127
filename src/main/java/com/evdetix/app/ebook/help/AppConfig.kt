package com.evdetix.app.ebook.help

import android.content.Context
import com.ixleria.android.kooreader.KooReaderApplication

/** Reader app settings kept in the "setting" preferences. */
object AppConfig {
    private fun prefs() = KooReaderApplication.getAppContext().getSharedPreferences("setting", Context.MODE_PRIVATE)

    var nightTheme: Boolean
        get() = prefs().getBoolean("isNightTheme", false)
        set(value) = prefs().edit().putBoolean("isNightTheme", value).apply()

    var systemTypefaces: Int
        get() = prefs().getInt("system_typefaces", 0)
        set(value) = prefs().edit().putInt("system_typefaces", value).apply()

    val syncBookProgress: Boolean get() = prefs().getBoolean("syncBookProgress", true)
    val fullScreenGesturesSupport: Boolean get() = prefs().getBoolean("fullScreenGesturesSupport", false)

    /** Tap-area actions: 0 menu, 1 next page, 2 previous page, 3 next chapter, 4 previous chapter. */
    private fun clickAction(key: String, def: Int) = prefs().getInt(key, def)
    fun clickActionTL() = clickAction("clickActionTopLeft", 2)
    fun clickActionTC() = clickAction("clickActionTopCenter", 2)
    fun clickActionTR() = clickAction("clickActionTopRight", 1)
    fun clickActionML() = clickAction("clickActionMiddleLeft", 2)
    fun clickActionMC() = clickAction("clickActionMiddleCenter", 0)
    fun clickActionMR() = clickAction("clickActionMiddleRight", 1)
    fun clickActionBL() = clickAction("clickActionBottomLeft", 2)
    fun clickActionBC() = clickAction("clickActionBottomCenter", 1)
    fun clickActionBR() = clickAction("clickActionBottomRight", 1)
}
