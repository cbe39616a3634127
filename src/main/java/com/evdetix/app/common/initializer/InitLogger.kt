/*
 * Registers a Logger adapter with pretty formatting, tagged "evdetix", that shows no thread info
 * or method lines and prints only while the app helper reports debug mode.
 */
package com.evdetix.app.common.initializer

import android.content.Context

import androidx.startup.Initializer

import com.evdetix.lib_base.help.AppHelper
import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.FormatStrategy
import com.orhanobut.logger.Logger
import com.orhanobut.logger.PrettyFormatStrategy

class InitLogger : Initializer<Unit> {
    override fun create(context: Context) {
        val strategy: FormatStrategy = PrettyFormatStrategy.newBuilder()
            .methodCount(0)
            .showThreadInfo(false)
            .tag("evdetix")
            .build()
        Logger.addLogAdapter(object : AndroidLogAdapter(strategy) {
            override fun isLoggable(priority: Int, tag: String?): Boolean {
                // The app helper is asked on every log call, so the debug flag is read when
                // logging happens rather than when the adapter is registered.
                return AppHelper.isDebug()
            }
        })
    }

    override fun dependencies(): MutableList<Class<out Initializer<*>>> {
        // Listing InitApp makes App Startup run it first, so the debug flag exists before any log
        // is filtered.
        return mutableListOf(InitApp::class.java)
    }
}
