/*
 * Acts as the process Application: it sets up Sophix hot patching as soon as the base context is
 * attached, with CheersApplication named through @SophixEntry as the real entry. In onCreate it
 * installs CustomActivityOnCrash and registers itself on ProcessLifecycleOwner. The lifecycle
 * callbacks share isCreate: every foreground resume resets AppUseTimeService. From the second
 * resume on, a logged-in user with no audio or video playing triggers ReportDataUtils.report, and
 * each background pause calls AppUseTimeService.onDestroy.
 */
package com.evdetix.app

import android.content.Context
import android.util.Log

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner

import cat.ereza.customactivityoncrash.config.CaocConfig

import com.norlavio.edu.player.VideoManager
import com.evdetix.app.startup.StartupPageActivity
import com.evdetix.app.ui.error.ErrorActivity
import com.evdetix.audio.AudioSignInHelper
import com.evdetix.lib_audio.mannager.AppUseTimeService
import com.evdetix.lib_base.view.VideoPlayManager
import com.evdetix.lib_common.utils.ReportDataUtils
import com.evdetix.lib_common.utils.UserManager
import com.taobao.sophix.PatchStatus
import com.taobao.sophix.SophixApplication
import com.taobao.sophix.SophixEntry
import com.taobao.sophix.SophixManager

class SophixStubApplication: SophixApplication(), LifecycleObserver {

    /**
     * Stays false through the first ON_RESUME and is set true at its end, so a cold start never
     * reports.
     */
    var isCreate = false
    private val TAG="zdl"
    //Sophix 加载的真实 Application 入口
    @SophixEntry(CheersApplication::class)
    class RealApplicationStub

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Runs before this class's onCreate, so patching is configured before crash handling and
        // the lifecycle observer are set up.
        initSophix()
    }

    override fun onCreate() {
        super.onCreate()
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)

        CaocConfig.Builder.create()
            .backgroundMode(CaocConfig.BACKGROUND_MODE_SILENT)
            .enabled(true)//是否启用CustomActivityOnCrash崩溃拦截机制
            .showErrorDetails(false) //是否必须显示包含错误详细信息的按钮
            .showRestartButton(false) //是否必须显示“重新启动应用程序”按钮或“关闭应用程序”按钮
            .logErrorOnRestart(false) //是否必须重新堆栈堆栈跟踪
            .trackActivities(true) //是否必须跟踪用户访问过的活动及其生命周期调用
            .minTimeBetweenCrashesMs(2000) //定义应用程序崩溃的时间
            .restartActivity(StartupPageActivity::class.java) //重新启动后的活动
            .errorActivity(ErrorActivity::class.java) //发生错误跳转的活动
            .apply()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreateEvent() {
        Log.d(TAG, "onCreateEvent")
    }
    /**
     * ProcessLifecycleOwner fires ON_RESUME when the first activity resumes after the app was in
     * the background, not on every activity change.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResumeEvent() {
        //app从后台进入前台
        Log.d(TAG, "onResumeEvent")
        Log.d(TAG, "==SophixStubApplication=====音频==" + AudioSignInHelper.getInstance(this).is2Playing())
        Log.d(TAG, "==SophixStubApplication=======视频==" + VideoPlayManager.getInstance(this).isPlay())
        Log.d(TAG, "==SophixStubApplication=======视频=2=" + VideoManager.isVideoPlayer())
        AppUseTimeService.resetTime(false)
        if (AudioSignInHelper.getInstance(this).is2Playing() || VideoPlayManager.getInstance(this).isPlay()
            || VideoManager.isVideoPlayer()) {
            Log.d(TAG, "==SophixStubApplication======音视频正在播放=======")
        } else {
            Log.d(TAG, "==SophixStubApplication======音频没有播放=====isCreate==$isCreate")
            Log.d(TAG, "==SophixStubApplication======音频没有播放===isLogin====" + UserManager.newInstance().isLogin)
            // Example: at launch isCreate is false, so there is no report. After backgrounding and
            // returning while logged in with nothing playing, isCreate is true and report runs.
            if (UserManager.newInstance().isLogin && isCreate) {
                //启动程序上报
                ReportDataUtils.report(this)
            }
        }
        isCreate = true
    }
    /**
     * ON_PAUSE arrives only after every activity has paused, plus a short delay, so moving between
     * activities does not reach this.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPauseEvent() {
        Log.d(TAG, "onPauseEvent")
        AppUseTimeService.onDestroy()
    }

    private fun initSophix() {
        var version: String
        try {
            // A null versionName fails Kotlin's non-null check on this assignment with a
            // NullPointerException, which the catch turns into the 0.0.0 fallback.
            version = packageManager.getPackageInfo(packageName, 0).versionName
        } catch (e: Exception) {
            e.printStackTrace()
            version = "0.0.0"
        }
        // The callback logs only the load-success and relaunch-needed codes; every other status
        // passes without action.
        SophixManager.getInstance().setContext(this)
            .setAppVersion(version)
            .setSecretMetaData(null, null, null)
            .setEnableDebug(false)
            .setEnableFullLog()
            .setPatchLoadStatusStub { mode, code, info, handlePatchVersion ->
                // 补丁加载回调通知
                if (code == PatchStatus.CODE_LOAD_SUCCESS) {
                    // 表明补丁加载成功
                    Log.i(TAG, "sophix load patch success! $info")
                } else if (code == PatchStatus.CODE_LOAD_RELAUNCH) {
                    // 表明新补丁生效需要重启
                    Log.i(TAG, "sophix preload patch success. restart app to make effect.$info")
                }
            }
            .setTags(ArrayList<String>().apply { add("production") })
            .initialize()
    }
}
