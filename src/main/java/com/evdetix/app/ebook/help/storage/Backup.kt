package com.evdetix.app.ebook.help.storage

import android.content.Context
import com.evdetix.app.ebook.help.ReadBookConfig
import java.util.concurrent.TimeUnit

/** Keeps the reading settings saved; autoBack writes them at most once a day. */
object Backup {
    private const val KEY_LAST = "lastBackup"

    fun autoBack(context: Context) {
        val sp = context.getSharedPreferences("read_config", Context.MODE_PRIVATE)
        val now = System.currentTimeMillis()
        if (now - sp.getLong(KEY_LAST, 0) < TimeUnit.DAYS.toMillis(1)) return
        ReadBookConfig.save()
        sp.edit().putLong(KEY_LAST, now).apply()
    }
}
