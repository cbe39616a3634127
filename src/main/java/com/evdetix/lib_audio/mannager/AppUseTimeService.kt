/*
 * Records app usage time as rows in a database table. Starting tracking adds a row, and a
 * coroutine loop pushes the last row's end time forward every five seconds. Stopping closes that
 * row and may report the stored rows. Once setAudioFocusManager registers this object, audio focus
 * grants start tracking and focus losses stop it. mJob is the shared state, and onCreate cancels
 * any earlier loop before it launches a new one.
 */
package com.evdetix.lib_audio.mannager

import android.util.Log

import com.norlavio.edu.player.VideoManager
import com.norlavio.edu.player.utils.VideoReportManager
import com.norlavio.edu.player.utils.VideoUpdateAppOnClick
import com.evdetix.app.common.CommonApp
import com.evdetix.app.common.app.ReportUseTimeHelper
import com.evdetix.app.common.data.database.dao.AppUseTime
import com.evdetix.audio.AudioSignInHelper
import com.evdetix.lib_base.view.VideoPlayManager
import com.evdetix.lib_common.utils.LogUtils
import com.evdetix.lib_common.utils.UserManager
import com.jeremyliao.liveeventbus.utils.AppUtils

import kotlinx.coroutines.Job
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object AppUseTimeService :AudioFocusManager.OnAudioFocusChangeListener{
    /**
     * The loop's interval in milliseconds, equal to the 5000 ms span a new row gets in createData.
     */
    private const val REPORT_DURATION = 5000L

    /**
     * The running update loop, or null after onDestroy.
     */
    private var mJob: Job? = null

    fun setAudioFocusManager(){
        AudioFocusManager.newInstance(AppUtils.getApp())
            .setOnAudioFocusChangeListener(this)
    }

    fun reportAndCreate(){
        val useTimeList = CommonApp.cheersDb.getAppUseTimeDao().getUseTimeList()
        // The callback reads the table again, deletes every row and reinserts them, so rows added
        // in the meantime are renumbered too.
        ReportUseTimeHelper.instance.reportRecords(useTimeList){
            val useTimeList = CommonApp.cheersDb.getAppUseTimeDao().getUseTimeList()
            CommonApp.cheersDb.getAppUseTimeDao().deleteUseTimeData(*useTimeList.toTypedArray())
            useTimeList.forEachIndexed { index, appUseTime ->
                appUseTime.id = index.toLong()
                CommonApp.cheersDb.getAppUseTimeDao().insertUseTimeData(appUseTime)
            }
        }
        onCreate()
    }

    fun onCreate() {
        //视频点击事件
        VideoReportManager.getInstance().videoUpdateAppOnClick = VideoUpdateAppOnClick {
            // A video click moves the last row's end time forward, or creates a row when the
            // table is empty.
            resetTime()
        }
        // Cancelling first keeps a repeated start, such as a second focus grant, from leaving two
        // loops updating the same row.
        mJob?.cancel()
        // With isStart set, a new row is added even when rows already exist, so each start opens
        // its own span.
        resetTime(true)
        mJob = GlobalScope.launch {
            // The loop never ends by itself; delay is where cancellation stops it.
            while (true) {
                delay(REPORT_DURATION)
                val useTime = CommonApp.cheersDb.getAppUseTimeDao().getUseTimeList()
                Log.d("zdl", "====AppUseTimeService===========onCreate======================useTime=$useTime")
                // An empty table gets a new row. Otherwise only the last row's end time moves
                // forward.
                if (useTime.size == 0) {
                    createData()
                } else {
                    //更新数据
                    useTime.last().endTime = System.currentTimeMillis()
                    Log.d("zdl", "=AppUseTimeService===reportRecords======更新结束时间========52=======")
                    CommonApp.cheersDb.getAppUseTimeDao().upDateUseTimeData(useTime.last())
                }
            }
        }
        // Because the loop never finishes normally, this runs only when the job is cancelled or
        // fails.
        mJob?.invokeOnCompletion {
            LogUtils.i("协程取消")
        }
    }

    fun onDestroy(){
        // This closes the last row, the same row that the loop updates.
        val useTime = CommonApp.cheersDb.getAppUseTimeDao().getUseTimeList().lastOrNull()
        useTime?.endTime = System.currentTimeMillis()
        useTime?.let { CommonApp.cheersDb.getAppUseTimeDao().upDateUseTimeData(it) }

        mJob?.cancel()
        mJob = null

        // Reporting happens only when the login check passes and none of the three playing checks
        // is true.
        if (UserManager.newInstance().isLogin() && !AudioSignInHelper.getInstance(AppUtils.getApp()).is2Playing()
            && !VideoPlayManager.getInstance(AppUtils.getApp()).isPlay && !VideoManager.isVideoPlayer()){
            //每次切后台就去上报
            val timelist = CommonApp.cheersDb.getAppUseTimeDao().getUseTimeList()
            ReportUseTimeHelper.instance.reportRecords(timelist){
                Log.d("zdl", "=AppUseTimeService===reportRecords======上报数据========94=======${timelist}")
            }
        }
    }

    fun resetTime(isStart: Boolean = false){
        val useTimeList = CommonApp.cheersDb.getAppUseTimeDao().getUseTimeList()
        // Example: with rows present, resetTime() moves the last row's end forward, while
        // resetTime(true) adds a row.
        if (isStart || useTimeList.size == 0){
            createData()
        }else{
            useTimeList.last().endTime = System.currentTimeMillis()
            Log.d("zdl", "=AppUseTimeService===reportRecords======更新结束时间========85=======")
            CommonApp.cheersDb.getAppUseTimeDao().upDateUseTimeData(useTimeList.last())
        }


    }

    internal fun  createData(id : Long = 0){
        val opTime = System.currentTimeMillis()
        Log.d("zdl", "====AppUseTimeService======创建数据=====createData===54=======")
        // The new row's second value is 5000 ms after its first, one loop interval ahead.
        val appUseTime = AppUseTime(opTime,  5000 + opTime, id)
        CommonApp.cheersDb.getAppUseTimeDao().insertUseTimeData(appUseTime)
    }

    /**
     * A focus grant restarts tracking with a fresh row.
     */
    override fun audioFocusGrant() {
        onCreate()
    }

    override fun audioFocusLoss() {
        Log.d("zdl", "=AppUseTimeService=======audioFocusLoss=======onDestroy==============124=======")
        onDestroy()
    }

    /**
     * A transient loss is handled like a full loss: the row is closed and the loop stops.
     */
    override fun audioFocusLossTransient() {
        Log.d("zdl", "=AppUseTimeService=====audioFocusLossTransient======onDestroy==============129=======")
        onDestroy()
    }

    /**
     * Ducking leaves tracking running.
     */
    override fun audioFocusLossDuck() {

    }
}
