/*
 * A singleton that stores viewing progress and play-report rows in the local GreenDao database for
 * logged-in users. setVideoReportData must run first: it loads or creates the episode's AudioBean,
 * and it loads or creates a ReportAudioBean keyed by a session UUID. saveVideoReportData then
 * writes played seconds, recover time, completion count and progress, taken from currentPosition.
 * saveVideo2ReportData saves and then passes the row to ReportDataUtils.report2. Played seconds
 * are measured from a shared start time kept in SPUtils, and reset clears the in-memory state
 * between episodes.
 */
package com.norlavio.edu.player.utils

import android.content.Context
import android.util.Log
import com.blankj.utilcode.util.SPUtils
import com.evdetix.lib_common.BaseApplication
import com.evdetix.lib_common.SensorsManager
import com.evdetix.lib_common.bean.AudioBean
import com.evdetix.lib_common.bean.EpisodeResp
import com.evdetix.lib_common.bean.ReportAudioBean
import com.evdetix.lib_common.db.GreenDaoManager
import com.evdetix.lib_common.utils.ReportDataUtils
import com.evdetix.lib_common.utils.StringUtils
import com.evdetix.lib_common.utils.UserManager
import java.util.UUID

/**
 * 视频上报功能管理类
 */
class VideoReportManager private constructor() {
    companion object {
        val instance: VideoReportManager by lazy { VideoReportManager() }
        /**
         * The JVM name instanceOf avoids a clash with the getInstance getter generated for the
         * instance property; both return the same lazily created object.
         */
        @JvmName("instanceOf") fun getInstance() = instance
    }

    private val mContext: Context = BaseApplication.sContext

    /**
     * Milliseconds per second, used to turn timestamps and positions into whole seconds.
     */
    private val second = 1000

    /**
     * Per-episode state, filled by setVideoReportData and cleared by reset.
     */
    private var audioBean: AudioBean? = null
    private var reportAudioBean: ReportAudioBean? = null
    private var mEpisodeResp: EpisodeResp? = null
    /**
     * Session id of the report row: it is generated only when null or empty, then reused until
     * reset.
     */
    var mUuid: String? = null
        get

    //当前播放视频的位置
    var currentPosition = 0L
        get() = field
        set(value) {
            // Playback position in milliseconds; it is compared against totalDuration when saving.
            field = value
        }

    /**
     * Optional hook that is asked to refresh the end time before each save.
     */
    var videoUpdateAppOnClick: VideoUpdateAppOnClick? = null

    /**
     * 第一次创建，添加数据
     *
     * @param episodeResp
     */
    fun setVideoReportData(episodeResp: EpisodeResp?) {
        Log.i("zdl", "======setVideoReportData====创建数据======")
        // A null episode is ignored. Otherwise the episode is kept even when logged out, but
        // nothing reaches the database then.
        if (episodeResp == null) return
        this.mEpisodeResp = episodeResp
        if (!UserManager.newInstance().isLogin()) return

        //根据id 查询该音频是否为第一次播放
        val queryAudioBean = GreenDaoManager.getInstance(mContext)
            .queryIdAudio(
                StringUtils.saveAudioId(
                    episodeResp.serialId,
                    episodeResp.episodeId
                )
            )
        audioBean = queryAudioBean
        if (queryAudioBean != null) {
            queryAudioBean?.let {
                it.currentTime = System.currentTimeMillis()
                it.jumpTo = episodeResp.episodeJumpTo
                it.isListened = true
                // A non-zero currentPosition overwrites the stored progress; otherwise the stored
                // value is adopted. For example, stored 30000 with position 0 makes
                // currentPosition 30000.
                if (this.currentPosition != 0L) {
                    it.currentProgress = currentPosition
                }
                currentPosition = it.currentProgress
            }
            GreenDaoManager.getInstance(mContext).updateAudio(audioBean)
        } else {
            // First play: the episode is inserted and the returned bean is kept.
            audioBean =
                GreenDaoManager.getInstance(mContext).addOrUpdateEpisode(mEpisodeResp)

        }
        // Reusing the UUID keeps repeated calls on one report row until reset clears it.
        if (mUuid == null || mUuid!!.isEmpty()) {
            mUuid = UUID.randomUUID().toString()
        }
        val queryReportAudioByUuid =
            GreenDaoManager.getInstance(mContext).queryReportAudioByUuid(mUuid)
        reportAudioBean = queryReportAudioByUuid
        // A new row starts with zero played and recover times and a play count of one.
        if (reportAudioBean == null) {
            reportAudioBean = ReportAudioBean()
            reportAudioBean?.apply {
                uuid = mUuid
                episodeId = episodeResp.episodeId
                serialId = episodeResp.serialId
                playedTime = "0"
                recoverTime = "0"
                name = episodeResp.name
                playedNum = "1"
                userId = UserManager.newInstance().userId
                // getStartTime already falls back to now, so the else branch runs only when the
                // stored start time is not positive.
                beginAt = if (getStartTime() > 0) getStartTime().toString() else System.currentTimeMillis().toString()
                endAt = System.currentTimeMillis().toString()
                updateTime = System.currentTimeMillis().toString()
            }

            GreenDaoManager.getInstance(mContext).insertReportAudioBean(reportAudioBean)
        } else {
            // The queried row and reportAudioBean are the same object, so these fresh times are
            // what gets written back.
            queryReportAudioByUuid?.let {
                it.beginAt = if (getStartTime() > 0) getStartTime().toString() else System.currentTimeMillis().toString()
                it.endAt = System.currentTimeMillis().toString()
                it.updateTime = System.currentTimeMillis().toString()
            }
            GreenDaoManager.getInstance(mContext).updateReportAudioBean(reportAudioBean)
        }
    }

    /**
     * 视频播放一半或者播放完毕，保存视频数据
     */
    fun saveVideoReportData(
        isFinish: Boolean = false,
        totalDuration: Long = 0,
        isPlayerTime: Boolean = false
    ) {
        Log.i("zdl", "======saveVideoReportData====正常保存数据======"+isPlayerTime)
        // Nothing is saved when logged out; the end-time hook runs even if no report row exists
        // yet.
        if (!UserManager.newInstance().isLogin()) return

        //在上报前更新一下结束时间
        videoUpdateAppOnClick?.updateEndTime()
        if (reportAudioBean == null) return
        reportAudioBean?.apply {
            this@VideoReportManager.mEpisodeResp?.run {
                // Copies m3u8 and downloadState from the database, so updateAudio below writes
                // their current values rather than the cached ones.
                val queryAudioBean = GreenDaoManager.getInstance(mContext)
                    .queryIdAudio(
                        StringUtils.saveAudioId(
                            serialId,
                            episodeId
                        )
                    )
                audioBean?.m3u8 = queryAudioBean.m3u8
                audioBean?.downloadState = queryAudioBean.downloadState
            }

            //从开始到现在的秒数，超过24小时则上报异常
            val playedSeconds =  (System.currentTimeMillis() - getStartTime()) / second

            if (playedSeconds>86400){
                SensorsManager.newInstance().audioPlayError("VideoReportManager=getName:"+getName()+
                    "视频id:"+getEpisodeId()+"专辑id:"+getSerialId(),"138",System.currentTimeMillis().toString(),getStartTime().toString(),playedSeconds.toString())
            }
            val playedTimeDes: String = if (playedSeconds > 3600 * 24) "数据异常" else "数据正常"
            Log.d("zdl", "VideoReportManager=getName:"+getName()+"====uuid:"+getUuid())
            Log.d("zdl", "====$playedTimeDes==时间=$playedSeconds")
            Log.d("zdl", "=赋值之前的数据==playedTime===${getPlayedTime()}")
            // playedTime spans from the shared start time, not just from this episode's start.
            setPlayedTime("$playedSeconds")
            Log.d("zdl", "=赋值之后的数据==playedTime===${getPlayedTime()}")
            updateTime = System.currentTimeMillis().toString()
            endAt = System.currentTimeMillis().toString()

            //视频播放完成
            if (audioBean?.totalDuration!! - currentPosition <= 1000) {
                recoverTime = "${audioBean?.totalDuration!! / second}"
                setCompletedNum((Integer.valueOf(completedNum) + 1).toString())
                GreenDaoManager.getInstance(mContext).updateReportAudioBean(reportAudioBean)
                audioBean?.let {
                    it.isFinish = true
                    it.currentProgress = audioBean?.totalDuration!!
                }
            } else {
                // Otherwise recoverTime is the position in whole seconds, for example 45800 ms
                // gives 45.
                recoverTime = "${currentPosition / second}"
                GreenDaoManager.getInstance(mContext).updateReportAudioBean(reportAudioBean)
                audioBean?.let {
                    it.currentProgress = currentPosition
                }
            }
            //修改客户端看过视频
            GreenDaoManager.getInstance(mContext).updateAudio(audioBean)
        }


    }

    /**
     * 音视频播放超过50%，上报数据
     *
     */
    fun saveVideo2ReportData() {
        Log.i(
            "zdl",
            "==saveVideo2ReportData====音视频超过50%====保存视频上报数据===start==="
        )
        // Saves first so the report carries fresh times, then sends it. This does nothing when
        // logged out or before setup.
        if (UserManager.newInstance().isLogin() && reportAudioBean != null) {
            saveVideoReportData()
            ReportDataUtils.report2(reportAudioBean)
        }

    }

    /**
     * When no start time is stored, the default of now is returned without being saved. A value
     * older than 86400 s is replaced by now and saved.
     */
    fun getStartTime(): Long {
        //获取开始的时间，如果不存在应用，则初始化开始时间
        var startTime = SPUtils.getInstance().getLong("vidoeStartTime",System.currentTimeMillis())
        //如果开始到当前的时间超过24小时，则重置开始时间
        if ((System.currentTimeMillis() - startTime) / 1000>86400){
            startTime = System.currentTimeMillis()
            SPUtils.getInstance().put("vidoeStartTime",startTime)
        }
        return startTime
    }

    /**
     * Later played-time spans in saveVideoReportData are measured from this stored moment.
     */
    fun setStartTime() {
        Log.d("zdl", "=======setStartTime====200===")
        SPUtils.getInstance().put("vidoeStartTime",System.currentTimeMillis())
    }

    /**
     * 重置数据
     */
    fun reset() {
        // Clearing mUuid makes the next setup create a new report row; the SPUtils start time is
        // left unchanged.
        currentPosition = 0L
        audioBean = null
        reportAudioBean = null
        mEpisodeResp = null
        mUuid = null
    }
}
