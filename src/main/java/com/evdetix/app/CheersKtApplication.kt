/*
 * Sets up the application process: network configuration, the Matomo tracker address, and
 * usage-time and page-view reporting driven by activity lifecycle callbacks. onCreate runs the
 * parent setup first. Then, only in the main UI process, it marks the app as foreground and starts
 * AppUseTimeService reporting. The callbacks share isBackground with onCreate: a stop recomputes
 * it from AppHelper.isRunForeground, and the next start that finds it true restamps the time and
 * restarts AppUseTimeService unless audio is playing. onCreateTrackerConfig reads matomoUrl, which
 * initNetwork overwrites from SharedPreferences, so the stored address only applies if initNetwork
 * runs before the tracker is built.
 */
package com.evdetix.app

import android.app.Activity
import android.app.ActivityManager
import android.os.Bundle
import com.evdetix.app.ebook.EpubBookApp
import com.evdetix.lib_audio.AudioHelper
import com.evdetix.lib_audio.mannager.AppUseTimeService
import com.evdetix.lib_base.help.AppHelper
import com.evdetix.lib_common.bridge.CommonLifecycleCallback
import com.evdetix.lib_common.burying_point.BuryingPointManager
import com.evdetix.lib_common.utils.IntentParseUtil
import com.evdetix.lib_common.utils.LogUtils
import com.evdetix.lib_common.utils.OSUtils
import com.evdetix.lib_common.utils.SharedPreferencesUtils
import com.evdetix.lib_common.utils.UserManager
import com.evdetix.lib_network.http.HttpConfigInfo
import com.evdetix.lib_network.http.HttpConfigManager
import com.evdetix.lib_network.interceptor.HeaderInterceptor
import com.evdetix.lib_network.interceptor.NetworkCacheControlInterceptor
import com.evdetix.lib_network.kt_http.helper.NetworkHelper
import com.ixleria.android.kooreader.KooReaderApplication
import com.lxj.androidktx.AndroidKTX
import com.meituan.android.walle.WalleChannelReader
import okhttp3.Interceptor
import org.matomo.sdk.TrackerBuilder

open class CheersKtApplication:EpubBookApp() {

    /**
     * Starts true and is cleared in onCreate only for the UI process, so the first
     * onActivityStarted there does not count as a return from background; other processes never
     * get past the isUIProcess checks that read or change it.
     */
    var isBackground = true


    override fun onCreate() {
        super.onCreate()
        // 1000 * 60L is 60,000 ms, so queued tracking events are sent once a minute.
        tracker.setDispatchInterval(1000 * 60L)
        // Stamps the launch time; onActivityStarted stamps it again on each return from
        // background.
        BuryingPointManager.setFloatValue(System.currentTimeMillis())
        //判断进程
        if (isUIProcess()){
            isBackground = false
            AppUseTimeService.setAudioFocusManager()
            AppUseTimeService.reportAndCreate()
        }
        registerActivityLifecycleCallbacks(object :CommonLifecycleCallback(){
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                super.onActivityCreated(activity, savedInstanceState)
            }
            override fun onActivityResumed(activity: Activity) {
                super.onActivityResumed(activity)
                // localClassName drops the package prefix, so a name not starting with "com." is
                // rebuilt into a full name. For example, package "com.evdetix.app" and "ui.Foo"
                // give "com.evdetix.app.ui.Foo".
                val name = if (!activity.getLocalClassName().startsWith("com.")){
                    "${activity.packageName}.${activity.getLocalClassName()}"
                }else{
                    activity.getLocalClassName()
                }
                LogUtils.d("埋点","上报类名:$name    包名：${activity.packageName}  类名：${activity.localClassName}  ")
                val intent = activity.intent
                val referrer = IntentParseUtil.parseIntent(intent)
                // Each resume reports one page view, so coming back to an activity counts again;
                // the referrer is parsed from the intent that launched the activity.
                BuryingPointManager.buryingPointForView(tracker,name,referrer)
            }
            override fun onActivityStarted(activity: Activity) {
                super.onActivityStarted(activity)
                if (isUIProcess()) {
                    // Acts only on the background-to-foreground edge; starts that happen while
                    // moving between the app's own activities find isBackground false and do
                    // nothing.
                    if (isBackground) {
                        isBackground = false
                        BuryingPointManager.setFloatValue(System.currentTimeMillis())
                        // While audio is playing, the use-time service is not restarted here.
                        if (!AudioHelper.getInstance(AppHelper.mContext).isPlaying){
                            AppUseTimeService.onCreate()
                        }
                    }
                }
            }
            override fun onActivityStopped(activity: Activity) {
                super.onActivityStopped(activity)
                if (isUIProcess()){
                    // When AppHelper.isRunForeground still reports true, as when one activity
                    // stops while another of the app is shown, isBackground stays false, so the
                    // next start is not treated as a return.
                    isBackground = !AppHelper.isRunForeground()
                    AudioHelper.getInstance(AppHelper.mContext).isPlaying()
                    if (isBackground) {
                        isBackground = true
                        isFallBack = true
                    }
                }
            }
            var isFallBack = false
        })
    }

    override fun initNetwork() {
        /**
         * 服务器根地址
         */
        val baseUrl = SharedPreferencesUtils[this, "baseUrl", "https://m.api.app-server.example/"] as String
        // Replaces the field's default with the stored value when one exists;
        // onCreateTrackerConfig reads this field.
        matomoUrl = SharedPreferencesUtils[this, "matomoUrl", "https://matomo.app-server.example/"] as String
        val builder = HttpConfigInfo.Builder()
        builder.setBaseUrl(baseUrl)
                .setDebug("release" != KooReaderApplication.sContext.resources.getString(R.string.public_build_type_release))
                .setSign(false)
        HttpConfigManager.getInstance().init(builder.build(this))
        HttpConfigManager.getInstance().setUserToken(UserManager.newInstance().token);
        //版本号
        HttpConfigManager.getInstance().setAppVersion(OSUtils.getAppVersionName(KooReaderApplication.sContext));
        //渠道号
        HttpConfigManager.getInstance().setChannelName(WalleChannelReader.getChannel(this));
        // Interceptors are added in list order, with the header interceptor first.
        val interceptorList : MutableList<Interceptor> = mutableListOf()
        interceptorList.add(HeaderInterceptor())
        interceptorList.add(NetworkCacheControlInterceptor())
        NetworkHelper.init(this, baseUrl,
                "release" != KooReaderApplication.sContext.resources.getString(R.string.public_build_type_release),
                interceptorList)
        AndroidKTX.init(this, false)
    }
    var matomoUrl = "https://matomo.app-server.example/"
    override fun onCreateTrackerConfig(): TrackerBuilder {
        // trimEnd keeps a stored address that ends in a slash from producing a double slash before
        // matomo.php; the site id passed is 1.
        return TrackerBuilder.createDefault("${matomoUrl.trimEnd('/')}/matomo.php", 1)
    }

    /**
     * 判断是否为当前进程
     */
    private fun isUIProcess(): Boolean {
        // Finds this process by pid, then treats it as the UI process only when its name equals
        // the package name, the name Android gives the default process. A secondary process named
        // package:suffix fails the check. The whole process list is scanned on every call,
        // including each activity start and stop.
        val am: ActivityManager = getSystemService(ACTIVITY_SERVICE) as ActivityManager
        val runningAppProcesses: List<ActivityManager.RunningAppProcessInfo> = am.runningAppProcesses
        val packageName: String = getPackageName()
        val myPid: Int = android.os.Process.myPid()
        for (appProcess in runningAppProcesses) {
            if (appProcess.pid == myPid) {
                if (packageName == appProcess.processName) {
                    return true
                }
            }
        }
        return false
    }
}
