/*
 * Application base that configures LiveEventBus once for the whole app and attaches a
 * CommonLifecycle observer to each created BaseActivity or Base3Activity. Each observer is kept in
 * the shared lifecycleMap, keyed by its activity, from creation until that activity is destroyed,
 * when the entry is removed. The companion also caches whether the app is debuggable and lazily
 * creates the Cheers database from BaseApplication.sContext.
 */
package com.evdetix.app.common

import android.app.Activity
import android.content.Context
import android.content.pm.ApplicationInfo
import android.os.Bundle
import com.evdetix.app.common.data.database.CheersAppDatabase
import com.evdetix.app.common.lifecycle.CommonLifecycle
import com.evdetix.lib_base.ui.activity.Base3Activity
import com.evdetix.lib_base.ui.activity.BaseActivity
import com.evdetix.lib_common.BaseApplication
import com.evdetix.lib_common.bridge.CommonLifecycleCallback
import com.jeremyliao.liveeventbus.LiveEventBus

abstract class CommonApp : BaseApplication() {

    override fun onCreate() {
        super.onCreate()
        // Observers get events for their owner's whole lifecycle rather than only while it is
        // active, and an event channel is not cleared when its last observer leaves.
        LiveEventBus
            .config()
            .lifecycleObserverAlwaysActive(true)
            .autoClear(false)
        registerActivityLifecycleCallbacks(object : CommonLifecycleCallback() {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                super.onActivityCreated(activity, savedInstanceState)
                if (activity is BaseActivity<*>) {
                    val lifecycle = CommonLifecycle()
                    activity.registeredLifecycleObserver(lifecycle)
                    lifecycleMap[activity] = lifecycle
                }
                if (activity is Base3Activity<*>) {
                    val lifecycle = CommonLifecycle()
                    activity.registeredLifecycleObserver(lifecycle)
                    lifecycleMap[activity] = lifecycle
                }
            }

            override fun onActivityDestroyed(activity: Activity) {
                super.onActivityDestroyed(activity)
                // Removing the entry stops the map from holding a destroyed activity.
                lifecycleMap.remove(activity)
            }
        })
    }

    companion object {
        private var mAppDebug: Boolean? = null
        fun isDebug(context: Context): Boolean {
            // The flag is computed on the first call only; later calls return the cached value.
            if (mAppDebug == null) {
                syncIsDebug(context)
            }
            return mAppDebug!!
        }

        private fun syncIsDebug(context: Context) {
            if (mAppDebug == null) {
                mAppDebug = context.applicationInfo != null &&
                        (0 != context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE)
            }
        }

        val lifecycleMap = mutableMapOf<Activity, CommonLifecycle>()

        val cheersDb by lazy { CheersAppDatabase.createDatabase(BaseApplication.sContext) }
    }


}
