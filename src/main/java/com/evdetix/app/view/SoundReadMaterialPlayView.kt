/*
 * Shows a play button, a seek bar and current and total times for one audio or video episode
 * inside ReadingMaterialsActivity, and keeps them in step with whichever player is running.
 * setAudioData stores the ids, the duration and the audio-or-video mode, then subscribes to
 * LiveEventBus sticky events through initLiveBus. A tap starts or resumes playback through
 * VideoManager or AudioHelper. For audio, the playback request's callback subscribes again.
 * busRemovals holds the current subscriptions so each re-subscription first drops the previous
 * set.
 */
package com.evdetix.app.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView

import androidx.lifecycle.Observer

import com.norlavio.edu.player.VideoManager
import com.evdetix.app.R
import com.evdetix.app.aduio.ReadingMaterialsActivity
import com.evdetix.lib_audio.AudioHelper
import com.evdetix.lib_base.PlayState
import com.evdetix.lib_common.bean.EpisodeResp
import com.evdetix.lib_common.utils.StringUtils
import com.evdetix.lib_common.utils.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus

class SoundReadMaterialPlayView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RelativeLayout(context, attrs, defStyleAttr) {
    private val TAG="SoundReadMaterialPlayView"
    private var view: View? = null
    private var ivPlay: ImageView? = null
    private var tvTotalDuration: TextView? = null
    private var tvCurrentDuration: TextView? = null
    private var seekBar: SeekBar? = null

    private var serialId: String? = null
    private var episodeId: String? = null
    private var duration:String?=null  //总时长
    private var isVideo:Boolean=false
    /**
     * Set to true after construction and again whenever progress events show another episode is
     * current; the first audio tap clears it and plays with isFloatingWindowJump false.
     */
    var isFirst=false
    init {
        initView()
        initListener()
        isFirst=true
    }

    private fun initView() {
        view = LayoutInflater.from(context).inflate(R.layout.view_sound_readmaterial_layout, this, true)
        ivPlay = view?.findViewById(R.id.ivPlay)
        tvTotalDuration = view?.findViewById(R.id.tvTotalDuration)
        tvCurrentDuration = view?.findViewById(R.id.tvCurrentDuration)
        seekBar=view!!.findViewById<SeekBar>(R.id.appCompatSeekBar)
        // Disabled, so the bar only displays progress and takes no user seeks.
        seekBar?.setEnabled(false)
    }


    private fun setClockSeekBarMaxProgress(maxProgress: Int) {
        getInnerSeekBar()?.max = maxProgress
    }
    /**
     * Each entry unregisters one observer added by observeBus; initLiveBus runs and clears them
     * all before subscribing again, so repeated binds or callbacks never stack duplicate
     * observers.
     */
    private val busRemovals = mutableListOf<() -> Unit>()
    private fun <T> observeBus(key: String, type: Class<T>, observer: Observer<T>) {
        val observable = LiveEventBus.get(key, type)
        // Sticky observation delivers the last posted value at once, so a newly bound view shows
        // the current position immediately. The activity is the lifecycle owner, so the view must
        // be hosted in ReadingMaterialsActivity or this cast throws.
        observable.observeSticky(context as ReadingMaterialsActivity, observer)
        busRemovals.add { observable.removeObserver(observer) }
    }
    private fun initListener() {
        ivPlay?.setOnClickListener {
            if (isVideo){
                serialId?.let {serialId->
                    episodeId?.let { episodeId->
                        VideoManager.getInstance().playVideo(serialId, episodeId, false)
                    }
                }
            }else{
                // Later taps resume through play() when the helper already holds this episode;
                // otherwise they request it again with isFloatingWindowJump true.
                if(isFirst){
                    isFirst=false
                    playAudio(serialId, episodeId,false)
                }else{
                    //是否是当前播放器显示的音频
                    if(AudioHelper.getInstance(context).currentAudioId==episodeId){
                        AudioHelper.getInstance(context).play()
                    }else {
                        playAudio(serialId, episodeId,true)
                    }
                }

            }


        }
    }
    fun getInnerSeekBar():SeekBar?{
       // Falls back to a fresh lookup in the inflated layout when the cached field is null.
       return seekBar ?:view?.findViewById<SeekBar>(R.id.appCompatSeekBar);
    }

    private fun playAudio(
        specialId: String?,
        audioId: String?,
        isFloatingWindowJump: Boolean
    ) {
        // Null or empty ids show a toast and return without requesting playback or subscribing.
        if (specialId.isNullOrEmpty() || audioId.isNullOrEmpty()) {
            ToastUtils.makeLongText("数据加载错误，请退出重试")
            return
        }

        AudioHelper.getInstance(context).playAudioActivity(
            specialId,
            audioId,
            isFloatingWindowJump,
            false,
            object : AudioHelper.OnRequestResultCallback {
                override fun resultCallback(episodeResp: EpisodeResp) {
                    // Ignores results that arrive after the hosting activity has started
                    // finishing.
                    if ((context as ReadingMaterialsActivity).isFinishing) {
                        return
                    }
                    // Resets the bar's max from the stored duration in seconds, scaled by 1000,
                    // before live events refine it.
                    setClockSeekBarMaxProgress(((duration?.toLong() ?: 0L) * 1000).toInt())
                    AudioHelper.getInstance(context).isPlaying()
                    // The view may have been rebound to another episode while the request ran, so
                    // it only subscribes when the response matches the ids it now holds.
                    if (serialId==episodeResp.serialId&&episodeId==episodeResp.episodeId){
                        initLiveBus(specialId, audioId)

                    }
                }

                // With no network or on error it still subscribes, so the controls keep following
                // whatever is playing.
                override fun noNetWorkCallback() {
                    initLiveBus(specialId, audioId)
                }

                override fun onErrorCallback(error: String) {
                    ToastUtils.makeLongText(error)
                    initLiveBus(specialId, audioId)
                }
            })
    }
    private fun initLiveBus(specialId: String?, audioId: String?) {
        busRemovals.forEach { it() }
        busRemovals.clear()
        if(isVideo) {
            observeBus("total_video_duration", Long::class.java, Observer {
                    if (VideoManager.getInstance().getCurrentVideoId() == episodeId) {
                        // Only a positive total replaces the max, so a zero event keeps the value
                        // set by setAudioData.
                        if (it > 0) {
                            seekBar?.setMax(it.toInt())
                            tvTotalDuration?.setText(StringUtils.formatTimes(it))
                        }
                    }
                })

            //监听当前播放时间
            observeBus("current_video_duration", Long::class.java, Observer {
                    if (VideoManager.getInstance().getCurrentVideoId() == episodeId) {
                        if (it >= 0) {
                            seekBar?.setProgress(it.toInt())
                        }
                        tvCurrentDuration?.setText(StringUtils.formatTimes(it))
                    }else {
                        // Another video is current, so this view resets to the paused icon, zero
                        // time and an empty bar, and the next tap counts as a first tap.
                        ivPlay?.setImageResource(R.mipmap.icon_soud_readmateril_pause)
                        tvCurrentDuration?.setText(StringUtils.formatTimes(0L))
                        seekBar?.setProgress(0)
                        isFirst=true
                    }
                })

            //监听播放/暂停 状态
            observeBus("video_playing_pause", PlayState::class.java, Observer {
                    if (VideoManager.getInstance().getCurrentVideoId() == episodeId) {
                        if (it == PlayState.PLAYING) {
                            ivPlay?.setImageResource(R.mipmap.icon_soud_readmateril_play)
                        } else {
                            ivPlay?.setImageResource(R.mipmap.icon_soud_readmateril_pause)
                        }
                    }
                })
        }else{
            //监听当前播放时间
            observeBus("currentDuration", Long::class.java, Observer {
                    // Audio progress uses checkIsCurPlay, while the play-state observer below
                    // compares currentAudioId directly.
                    if (AudioHelper.getInstance(context).checkIsCurPlay(episodeId)) {
                        if (it >= 0) {
                            seekBar?.setProgress(it.toInt())
                        }
                        tvCurrentDuration?.setText(StringUtils.formatTimes(it))
                    }else {
                        ivPlay?.setImageResource(R.mipmap.icon_soud_readmateril_pause)
                        tvCurrentDuration?.setText(StringUtils.formatTimes(0L))
                        seekBar?.setProgress(0)
                        isFirst=true
                    }
                })

            observeBus("totalDuration", Long::class.java, Observer {
                    if (AudioHelper.getInstance(context).checkIsCurPlay(episodeId)) {
                        if (it > 0) {
                            seekBar?.setMax(it.toInt())
                            tvTotalDuration?.setText(StringUtils.formatTimes(it))
                        }
                    }
                })
            //监听播放/暂停 状态
            observeBus("playing_pause", String::class.java, Observer {
                     if (AudioHelper.getInstance(context).currentAudioId == episodeId) {
                        // Only the exact strings "playing" and "pause" change the icon; any other
                        // value leaves it unchanged.
                        if (it == "playing") {
                            ivPlay?.setImageResource(R.mipmap.icon_soud_readmateril_play)
                        } else if (it=="pause"){
                            ivPlay?.setImageResource(R.mipmap.icon_soud_readmateril_pause)
                        }
                    }
                })
        }
    }

    fun setAudioData(serialId: String?, episodeId: String?, duration:String?,isVideo:Boolean) {
        // Returns only when all three values are null; a partly null bind still overwrites the
        // stored state and subscribes.
        if (serialId==null&&episodeId==null&&duration==null){
            return
        }
        this.serialId=serialId
        this.episodeId=episodeId
        this.duration=duration
        this.isVideo=isVideo
        // A duration of "90" gives 90 × 1000 = 90000 for both the total label and the bar's max; a
        // null duration gives 0.
        val  totalDuration=(duration?.toLong() ?: 0L)*1000
        tvTotalDuration?.text=StringUtils.formatTimes(totalDuration)
        seekBar?.setMax(totalDuration.toInt())
        initLiveBus(this.serialId,this.episodeId)
    }
}
