/*
 * Keeps one-shot flags in the "once_pref" preferences: a key never written reads true, and storing
 * false marks it done, so every later check returns false.
 */
package com.evdetix.app.common.utils

import com.evdetix.lib_common.BaseApplication
import com.evdetix.lib_common.utils.SharedPreferencesUtils

object OnceUtils {
    fun isFirstDone(key: String = "isFirst", autoDone: Boolean = true): Boolean {
        val isFirst = SharedPreferencesUtils.get(BaseApplication.sContext, "once_pref", key, true) as Boolean
        // With autoDone false the call only reads, and done() must mark the key later.
        if (isFirst && autoDone) {
            SharedPreferencesUtils.put(BaseApplication.sContext, "once_pref", key, false)
        }
        return isFirst
    }

    fun done(key: String = "isFirst") {
        SharedPreferencesUtils.put(BaseApplication.sContext, "once_pref", key, false)
    }
}
