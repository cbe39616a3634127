/*
 * Tells whether this app's process is in the foreground or background. It scans ActivityManager's
 * running processes for the one whose name equals the package name. Both checks read
 * BaseApplication.sContext, not the mContext that init stores. Each returns false when the list is
 * null or no process matches.
 */
package com.evdetix.lib_common.utils

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import com.evdetix.lib_common.BaseApplication

/**
 * 描述：判断应用是否在前台
 */
class AppUtils {
    companion object {
        lateinit var mContext: Context

        fun init(application: Application) {
            mContext = application
        }

        /**
         * Only an importance exactly equal to IMPORTANCE_BACKGROUND counts. Other non-foreground
         * levels, such as cached, also return false, so a false result does not prove the app is
         * in the foreground.
         */
        fun isRunBackground(): Boolean {
            val am = BaseApplication.sContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val appProcesses = am.runningAppProcesses
            if (appProcesses == null) return false
            for (appProcess in appProcesses) {
                if (appProcess.processName == BaseApplication.sContext.packageName) {
                    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_BACKGROUND
                    } else {
                        appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_BACKGROUND
                    }
                }
            }
            return false
        }

        fun isRunForeground(): Boolean {
            val am = BaseApplication.sContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val appProcesses = am.runningAppProcesses ?: return false
            for (appProcess in appProcesses) {
                if (appProcess.processName == BaseApplication.sContext.packageName) {
                    // Only an exact IMPORTANCE_FOREGROUND counts, so a process that is merely
                    // visible returns false.
                    return appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                }
            }
            return false
        }

    }

}
