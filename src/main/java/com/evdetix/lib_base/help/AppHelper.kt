/*
 * Holds app-wide flags that init sets once at startup, and reports whether this app's own process
 * is in the foreground or background by scanning the running processes. mContext is lateinit, so
 * reading it before init throws UninitializedPropertyAccessException. The two process checks use
 * BaseApplication.sContext instead of mContext, so they do not depend on init having run.
 */
package com.evdetix.lib_base.help

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import com.evdetix.lib_base.R
import com.evdetix.lib_base.utils.ResUtils
import com.evdetix.lib_common.BaseApplication

class AppHelper {

    companion object {
        lateinit var mContext: Context
        var isDebug = false

        /**
         * The isDebug property already produces a JVM getter named isDebug(), so this function
         * needs a different JVM name to avoid a platform declaration clash.
         */
        @JvmName("isDebugFlag")
        fun isDebug(): Boolean = isDebug

        /**
         * Stays true until init runs; after init it is true only when the resource string equals
         * exactly "release".
         */
        var isReleaseEnv = true

        fun init(application: Application, isDebug: Boolean) {
            this.mContext = application
            this.isDebug = isDebug

            isReleaseEnv =
                "release" == ResUtils.getString(R.string.public_build_type_release)
        }

        fun isRunBackground(): Boolean {
            val activityManager =
                BaseApplication.sContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager

            var isRunning = false

            val taskInfoList = activityManager.runningAppProcesses

            // A null process list is treated as not in the background.
            if (taskInfoList == null) {
                return false
            }

            for (appProcess in taskInfoList) {

                // Only the process named exactly like the package counts, so secondary processes
                // with a suffixed name are skipped, and the loop stops at the first match.
                if (appProcess.processName == BaseApplication.sContext.packageName) {
                    // On API 26 and later, only IMPORTANCE_CACHED counts as background; on older
                    // versions, only IMPORTANCE_BACKGROUND does.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED) {
                            isRunning = true
                        }
                    } else {
                        isRunning =
                            appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_BACKGROUND
                    }
                    break
                }

            }

            return isRunning
        }


        fun isRunForeground(): Boolean {
            val activityManager =
                BaseApplication.sContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager

            var isRunning = false

            val taskInfoList = activityManager.runningAppProcesses

            if (taskInfoList == null) {
                return false
            }

            for (appProcess in taskInfoList) {

                if (appProcess.processName == BaseApplication.sContext.packageName) {
                    // Only an exact IMPORTANCE_FOREGROUND counts, so other importance levels such
                    // as a foreground service give false.
                    isRunning =
                        appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                    break
                }

            }

            return isRunning
        }
    }


}
