/*
 * Wraps one ExoPlayer behind an app-wide instance that loads an episode and controls play, pause,
 * seek and replay. It keeps audio focus, a Wi-Fi lock and LiveEventBus broadcasts in step with
 * playback. setVideoDataAndPlay builds a KKLiveDataSource from an EpisodeResp, gives ExoPlayer its
 * media item and resume position, then prepares it. ExoPlayer callbacks update playState and start
 * a one-second Timer whose ticks reach handler, which checks the trial limit and the halfway point
 * for progress reporting. Ended or trial-over playback goes through playEnd or tryWatchEnd, which
 * pause the player and may ask VideoManager to play the next item.
 */
package com.norlavio.edu.player

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.net.wifi.WifiManager
import android.os.Handler
import android.os.Message
import android.util.Log
import android.view.Surface

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ServiceUtils
import com.norlavio.edu.player.datasource.KKLiveDataSource
import com.norlavio.edu.player.listener.PlayErrListener
import com.norlavio.edu.player.listener.PlaybackStateChangeListener
import com.norlavio.edu.player.listener.PlayerEventListener
import com.norlavio.edu.player.notification.NotificationHelper
import com.norlavio.edu.player.service.VideoService
import com.norlavio.edu.player.utils.VideoReportManager
import com.evdetix.lib_base.PlayState
import com.evdetix.lib_base.utils.ResUtils
import com.evdetix.lib_base.view.BottomAudioViewManager
import com.evdetix.lib_base.view.LiveAudioFocusManager
import com.evdetix.lib_common.bean.EpisodeResp
import com.evdetix.lib_common.burying_point.BuryingPointManager
import com.evdetix.lib_common.utils.ReportDataUtils
import com.evdetix.lib_common.utils.SharedPreferencesUtils
import com.evdetix.lib_common.utils.ToastUtils
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.util.EventLogger
import com.jeremyliao.liveeventbus.LiveEventBus

import java.io.Serializable
import java.util.Timer
import java.util.TimerTask

import singleton.SingletonHolder

/**
 * Registers itself as the Player.Listener in initListener and as a lifecycle observer wherever a
 * caller adds it, so ON_DESTROY releases the player.
 */
class LivePLayer private constructor(private val context: Context) : LifecycleObserver, Player.Listener {
	var isClickCompleteCancel: Boolean = false    //点击了完成取消按钮
	/**
	 * Set once the trial limit is reached; while true, play() restarts from zero through replay()
	 * instead of resuming.
	 */
	var isTryWatchEnd: Boolean = false
	/**
	 * While true, timer ticks return early, so no position updates or usage reports are sent.
	 */
	var isEnded: Boolean = false
	/**
	 * True only during the pause() call inside playEnd.
	 */
	var isVidoPlayerEnd: Boolean = false
	private val TAG = "LivePLayer"
	private val exoPlayerBuilder by lazy { ExoPlayer.Builder(context) }
	/**
	 * Applied to the builder for both seek directions before the player is built.
	 */
	private val DEFAULT_SEEK_INCREMENT_MS = 15000L
	/**
	 * Kept separately from ExoPlayer's state; PLAY_ENDED and LOADING stop onIsPlayingChanged from
	 * overwriting it.
	 */
	var playState: PlayState = PlayState.PAUSING
	private var episodeResp: EpisodeResp? = null
	/**
	 * Arms a single halfway-progress report per episode; setVideoData re-arms it only when the
	 * episode changes.
	 */
	private var isNeedUpdateProgress = true
	/**
	 * Together with seekBeforeIsPlaying, this lets onIsPlayingChanged keep the current report
	 * session when a seek briefly interrupts playback that was already running.
	 */
	private var isSeekTo = false
	private var seekBeforeIsPlaying = false
	var dataSource: KKLiveDataSource? = null

	private var exoPlayer: ExoPlayer? = null

	private var playErrListener: PlayErrListener? = null
	private var playerEventListener: PlayerEventListener? = null
	private var playbackStateChangeListener: PlaybackStateChangeListener? = null
	private var timer: Timer? = null
	private var timerTask: TimerTask? = null
	/**
	 * Timestamp string created each time playback starts and reused by the 15-second usage
	 * reports.
	 */
	private var eventId: String? = null
	private var useTime = 0
	/**
	 * Handler() uses the Looper of the constructing thread; each timer tick (message 5) lands
	 * here, and work is done only while playing. Example: with duration 600000 ms, the first tick
	 * at or past 300000 saves the report and posts update_progress once.
	 */
	val handler: Handler = object : Handler() {
		override fun dispatchMessage(msg: Message) {
			super.dispatchMessage(msg)
			if (isPlaying) {
				VideoReportManager.getInstance().currentPosition = currentPosition
				LiveEventBus.get("current_video_duration", Long::class.java).postAcrossProcess(currentPosition)
				if (dataSource?.isEpisodeRespSnatch == true) {
					// On trial episodes, tryWatchEnd runs on each playing tick whose position has
					// reached trialTime.
					if (VideoReportManager.getInstance().currentPosition >= (dataSource?.trialTime
							?: -1L)) {
						tryWatchEnd()
					} else {
						isTryWatchEnd = false
					}
				} else {
					isTryWatchEnd = false
				}
				// With no data source the duration is 0, so the first playing tick already counts
				// as past halfway.
				val duration = dataSource?.duration ?: 0L
				if (isNeedUpdateProgress && VideoReportManager.getInstance().currentPosition >= duration / 2) {
					isNeedUpdateProgress = false
					VideoReportManager.getInstance().saveVideo2ReportData()
					LiveEventBus.get("update_progress", Boolean::class.java).post(true)
				}
			}
		}
	}
	private var audioManager: LiveAudioFocusManager? = null
	/**
	 * Set to 1 by a transient focus loss so that the following pause() keeps the focus request;
	 * pause() resets it to 0.
	 */
	var audiofocus_loss_transient = 0
	private var mWifiLock: WifiManager.WifiLock? = null

	init {
		// Shared across focus callbacks: 1 while ducked, 0 otherwise
		var audio_temp_loss = 0
		initExoPlayer()
		// Acts only when false is posted: it saves the report and broadcasts notifyClose if video
		// is playing, then stops playback and clears the episode and state flags.
		LiveEventBus.get("login_success", Boolean::class.java).observeForever { o ->
			Log.d("dbg","=====LivePLayer==onCreate=133=="+o+"===")
			if(!o){
				if (VideoManager.isVideoPlayer()){

					VideoReportManager.getInstance().saveVideoReportData()

					val intent = Intent("notifyAction")
					intent.putExtra("notifyExtra", "notifyClose")
					context.sendBroadcast(intent)

				}
				// Pauses ExoPlayer directly; stop() then releases the Wi-Fi lock.
				exoPlayer?.pause()
				stop()
				episodeResp = null
				VideoReportManager.getInstance().reset()
				reset()
			}
		}
		audioManager = LiveAudioFocusManager(context)
		audioManager?.setOnAudioFocusChangeListener { focusChange ->
			when (focusChange) {
				AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> {
					//暂停焦点，高优先级的播放需要此音频焦点  短暂丢失焦点  （具应用如电话铃声、提示音等）。
					Log.d("dbg", "=====LivePLayer==setOnAudioFocusChangeListener=pause=142===")
					audio_temp_loss = 0
					// Must be set before pause(), which reads the flag to skip releasing focus and
					// then clears it.
					audiofocus_loss_transient = 1
					pause()
				}
				AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK -> {
					//可以继续播放，但需要降低音量
					Log.d("dbg", "=====LivePLayer==setOnAudioFocusChangeListener==151===")
					audio_temp_loss = 1
					// Halves the volume while ducked; AUDIOFOCUS_GAIN restores it to 1.0.
					volume = 0.5f
				}
				AudioManager.AUDIOFOCUS_LOSS -> {
					Log.d("dbg", "=====LivePLayer==setOnAudioFocusChangeListener=pause=144===")
					audio_temp_loss = 0
					pause()
				}
				AudioManager.AUDIOFOCUS_GAIN -> {
					Log.d("dbg", "=====LivePLayer==setOnAudioFocusChangeListener==159===")
					// Playback comes back only if the last loss was not a duck; after a duck only
					// full volume returns. A gain after AUDIOFOCUS_LOSS also resumes playback here.
					if (audio_temp_loss == 0) { // 恢复音量，继续播放
						volume = 1.0f
						if (exoPlayer != null) {
							play()
						}
					} else {
						volume = 1.0f
						audio_temp_loss = 0
					}
				}
				else -> {
					// Any other focus code clears the duck flag, so the next gain resumes
					// playback.
					audio_temp_loss = 0
				}
			}
		}
		val wm = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
		// Created once; play() and continuePlay() acquire it, and pause() and stop() release it.
		mWifiLock = wm.createWifiLock(WifiManager.WIFI_MODE_FULL, "LivePLayer")
	}



	fun initListener() {
		exoPlayer?.addListener(this)
		// EventLogger is attached only when that build-type string is not "release".
		if ("release" != ResUtils.getString(com.evdetix.lib_base.R.string.public_build_type_release)) {
			exoPlayer?.addAnalyticsListener(EventLogger(null))
		}
	}

	/**
	 * Seek increments must be set on the builder before build(); the saved playback speed (default
	 * 1) is restored on the new player.
	 */
	private fun initExoPlayer(seekForwardIncrementMs: Long = DEFAULT_SEEK_INCREMENT_MS, seekBackIncrementMs: Long = DEFAULT_SEEK_INCREMENT_MS) {
		setSeekIncrement(seekForwardIncrementMs, seekBackIncrementMs)
		exoPlayer = exoPlayerBuilder.build()
		val speed = SharedPreferencesUtils.get(context, "video_play_speed", 1f) as Float
		exoPlayer?.setPlaybackParameters(PlaybackParameters(speed))
		initListener()
	}

	/**
	 * Order matters: load data, set the media item and seek to the resume point, set
	 * playWhenReady, and only then prepare.
	 */
	fun setVideoDataAndPlay(episodeResp: EpisodeResp, isPlay: Boolean = true) {
		setVideoData(episodeResp)
		setMediaItem(dataSource)
		setPlayWhenReady(isPlay)
		prepare()
	}

	/**
	 * Loads the episode without playing and reports code 5 to the state listener, the same code
	 * playEnd sends.
	 */
	fun setVideoDataAndEnd(episodeResp: EpisodeResp) {
		setVideoData(episodeResp)
		setMediaItem(dataSource)
		setPlayWhenReady(false)
		prepare()
		Log.d("dbg", "=====LivePLayer==setVideoDataAndEnd==pause===201===")
		pause()
		isEnded = true
		playbackStateChangeListener?.listen(5)
	}

	private fun setVideoData(episodeResp: EpisodeResp) {
		// A different episode re-arms the halfway report; the same one keeps it spent.
		if (!episodeResp.isSameData(this.episodeResp)) {
			isNeedUpdateProgress = true
		}
		this.episodeResp = episodeResp
		val serialId = episodeResp.serialId
		val m3u8 = episodeResp.m3u8
		val attr = episodeResp.attr
		val bought = episodeResp.isBought
		// recoverTime and duration arrive as seconds strings and become milliseconds, null
		// counting as 0; "125" gives 125000. trialTime is not scaled, and a non-numeric string
		// throws NumberFormatException.
		val recoverTime = (episodeResp.recoverTime ?: "0").toLong() * 1000
		val duration = (episodeResp.duration ?: "0").toLong() * 1000
		val trialTime = (episodeResp.trialTime ?: "0").toLong()
		dataSource = KKLiveDataSource(serialId, m3u8, attr = attr, isBought = bought, trialTime = trialTime, progress = recoverTime, duration = duration)
		dataSource?.let {
			// Picks the starting state from the resume point. Example: duration 600000 and
			// progress 599500 leave 500 ≤ 1000, so the episode starts as ended.
			if (it.isEpisodeRespSnatch && it.progress >= it.trialTime) {
				isTryWatchEnd = true
				LiveEventBus.get("video_try_watch_end", Boolean::class.java).postAcrossProcess(true)
			} else if (it.duration - it.progress <= 1000) {
				isEnded = true
				playState = PlayState.PLAY_ENDED
				LiveEventBus.get("video_playing_complete", Boolean::class.java).postAcrossProcess(true)
			} else {
				playState = PlayState.PAUSING
				LiveEventBus.get("video_playing_pause", PlayState::class.java).postAcrossProcess(playState)
			}
		}
	}

	fun isPlayEnd(progress: Long): Boolean {
		// True within the last 1000 ms; with duration 600000, progress 599000 counts as ended and
		// 598999 does not. Always false with no data source.
		return if (dataSource == null) false else dataSource?.duration!! - progress <= 1000
	}

	/**
	 * Clears only the flags and playState; dataSource and episodeResp are kept.
	 */
	fun reset() {
		isClickCompleteCancel = false
		isTryWatchEnd = false
		isEnded = false
		playState = PlayState.PAUSING
	}

	private fun setMediaItem(mediaItem: KKLiveDataSource?) {
		if (mediaItem != null) {
			exoPlayer?.setMediaItem(mediaItem.mediaItem)
			// Seeking right after setMediaItem applies the resume position before prepare().
			exoPlayer?.seekTo(mediaItem.progress)
		}
	}

	fun setSurface(surface: Surface?) {
		exoPlayer?.setVideoSurface(surface)
	}

	/**
	 * Changes only the builder, so it affects only players built afterwards.
	 */
	private fun setSeekIncrement(seekForwardIncrementMs: Long, seekBackIncrementMs: Long): ExoPlayer.Builder {
		return exoPlayerBuilder.setSeekForwardIncrementMs(seekForwardIncrementMs)
				.setSeekBackIncrementMs(seekBackIncrementMs)
	}

	fun prepare() {
		exoPlayer?.prepare()
	}

	fun play() {
		// WifiLock is reference-counted by default; releasing a held lock first keeps a single
		// hold after acquire.
		if (mWifiLock != null && mWifiLock!!.isHeld) {
			mWifiLock?.release()
		}
		mWifiLock?.acquire()
		Log.d("dbg", "=LivePLayer====play==370==========");

		audioManager?.requestFocus()
		// After an end or a finished trial, play() restarts from zero instead of resuming.
		if (playState != PlayState.PLAY_ENDED && !isTryWatchEnd) {
			exoPlayer?.play()
			playState = PlayState.PLAYING
		} else {
			replay()
		}
	}

	private fun reportVideoUse(initEventId: Boolean = false) {
		if (initEventId) {
			eventId = System.currentTimeMillis().toString()
		}
		// The timer passes initEventId = false, but onIsPlayingChanged creates eventId before it
		// starts the timer.
		episodeResp?.let { BuryingPointManager.videoUse(eventId!!, it.episodeId, it.name) }
	}

	fun playOrPause() {
		Log.d("dbg","=====LivePLayer==pause==325===")
		if (isPlaying) {
			pause()
		} else {
			play()
		}
	}

	fun pause() {
		playState = PlayState.PAUSING
		Log.d("dbg", "=====LivePLayer====338==释放音频焦点=");
		// Focus is kept when the pause comes from a transient loss, so a later AUDIOFOCUS_GAIN can
		// resume playback.
		if (audiofocus_loss_transient == 0) {
			audioManager?.releaseAudioFocus()
		}
		audiofocus_loss_transient = 0
		exoPlayer?.pause()
		if (mWifiLock?.isHeld == true) {
			mWifiLock?.release()
		}
		VideoManager.setVideoPlayer(false)
		Log.d("dbg","========LivePLayer=====329===")
		VideoReportManager.getInstance().saveVideoReportData()
	}

	fun replay() {
		// reset() clears the ended and trial flags that made play() come here; the reported
		// position also goes back to 0.
		reset()
		playState = PlayState.PLAYING
		exoPlayer?.seekTo(0)
		VideoReportManager.getInstance().currentPosition = 0
		exoPlayer?.play()
	}

	fun stop() {
		exoPlayer?.stop()
		if (mWifiLock?.isHeld == true) {
			mWifiLock?.release()
		}
		VideoManager.setVideoPlayer(false)
	}

	@OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
	fun resume() {
	}

	@OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
	fun release() {
		// The player is stopped and detached from the surface before release().
		stop()
		exoPlayer?.setVideoSurface(null)
		exoPlayer?.release()
	}



	fun addPlaybackStateChangeListener(playbackStateChangeListener: PlaybackStateChangeListener?) {
		// Holds one listener; each call replaces the previous one.
		this.playbackStateChangeListener = playbackStateChangeListener
	}

	fun addPlayErrListener(playErrListener: PlayErrListener?) {
		this.playErrListener = playErrListener
	}
	
	fun addPlayerEventListener(playerEventListener: PlayerEventListener) {
		this.playerEventListener = playerEventListener
	}

	val isPlaying: Boolean
		get() = if (exoPlayer == null) false else exoPlayer!!.isPlaying

	fun setPlayWhenReady(playWhenReady: Boolean) {
		exoPlayer?.playWhenReady = playWhenReady
	}

	// Rounds the position up to the next whole second
	val currentPosition: Long
		get() = if ((exoPlayer?.currentPosition?.rem(1000) ?: 0L) > 0) (exoPlayer?.currentPosition?.let { (it + 1000) / 1000 * 1000 } ?: 0L) else (exoPlayer?.currentPosition ?: 0L)

	var volume: Float
		get() = if (exoPlayer == null) 0f else exoPlayer!!.volume
		set(volume) {
			exoPlayer?.volume = volume
		}

	fun seekTo(position: Long) {
		// Records whether playback was running so onIsPlayingChanged can tell a seek from a fresh
		// start; the report is saved before the jump.
		seekBeforeIsPlaying = isPlaying
		isSeekTo = true
		Log.d("dbg","========LivePLayer==seekTo===429===")
		VideoReportManager.getInstance().saveVideoReportData()
		exoPlayer?.seekTo(position)
		continuePlay()
	}

	fun seekForward(isContinuePlay: Boolean = true) {
		seekBeforeIsPlaying = isPlaying
		isSeekTo = true
		// Moves by the builder's forward increment (15000 ms by default); isContinuePlay = false
		// leaves a paused player paused.
		exoPlayer?.seekForward()
		continuePlay(isContinuePlay)
	}

	fun seekBack(isContinuePlay: Boolean = true) {
		seekBeforeIsPlaying = isPlaying
		isSeekTo = true
		exoPlayer?.seekBack()
		continuePlay(isContinuePlay)
	}

	private fun continuePlay(isContinuePlay: Boolean = true) {
		// This calls exoPlayer directly, so playState stays as it was. The WifiLock released by a
		// pause is taken again. Audio focus is requested in onIsPlayingChanged.
		if (isContinuePlay && !isPlaying) {
			if (mWifiLock?.isHeld == false) {
				mWifiLock?.acquire()
			}
			exoPlayer?.play()
		}
	}

	fun setVideoScalingMode(videoScalingMode: Int) {
		exoPlayer?.setVideoScalingMode(videoScalingMode)
	}

	fun setSpeed(speed: Float) {
		val speedTemp = SharedPreferencesUtils.get(context, "video_play_speed", 1f) as Float
		// Only a change from the stored speed shows a toast, saves the value and applies it;
		// passing 1.5 while 1.5 is stored does nothing.
		if (speed != speedTemp) {
			val toastText = if (speed == 1f) "已切换至正常倍速播放" else "已切换至${speed}倍速播放"
			ToastUtils.makeShortText(toastText)
			SharedPreferencesUtils.put(context, "video_play_speed", speed)
			exoPlayer?.setPlaybackParameters(PlaybackParameters(speed))
		}
	}

	fun getSpeed(): Float {
		// Reads the saved preference rather than the player's current parameters.
		return SharedPreferencesUtils.get(context, "video_play_speed", 1f) as Float
	}

	fun getPlayer(): ExoPlayer? {
		return exoPlayer
	}

	override fun onPlaybackStateChanged(playbackState: Int) {
		super.onPlaybackStateChanged(playbackState)
		// The raw ExoPlayer state goes to the listener before playState is changed.
		playbackStateChangeListener?.listen(playbackState)
		when (playbackState) {
			ExoPlayer.STATE_BUFFERING -> {
				// LOADING blocks onIsPlayingChanged updates until READY sets PAUSING or an end
				// sets PLAY_ENDED.
				playState = PlayState.LOADING
				LiveEventBus.get("video_playing_pause", PlayState::class.java).postAcrossProcess(playState)
			}
			ExoPlayer.STATE_READY -> {
				LiveEventBus.get("current_video_duration", Long::class.java).postAcrossProcess(currentPosition)
				// A READY state within 1000 ms of the end counts as finished, so a resume near the
				// end does not play the last second.
				if (isPlayEnd(currentPosition)) {
					playOrTryWatchEnd()
				} else {
					isEnded = false
					playState = PlayState.PAUSING
					LiveEventBus.get("video_playing_pause", PlayState::class.java).postAcrossProcess(playState)
				}
			}
			ExoPlayer.STATE_ENDED -> {
				playOrTryWatchEnd()
			}
		}
	}

	private fun playOrTryWatchEnd() {
		if (dataSource?.isEpisodeRespSnatch == true) {
			tryWatchEnd()
		} else {
			playEnd()
		}
	}

	fun tryWatchEnd() {
		Log.d("dbg", "=====LivePLayer==tryWatchEnd==pause===577===")
		pause()
		LiveEventBus.get("video_try_watch_end", Boolean::class.java).postAcrossProcess(true)
		isTryWatchEnd = true

		// Code 6 marks a finished trial; playEnd sends 5 for a normal end.
		playbackStateChangeListener?.listen(6)
	}

	private fun playEnd() {
		isVidoPlayerEnd = true
		Log.d("dbg", "=====LivePLayer==playEnd===pause===142===")
		ReportDataUtils.report3(episodeResp?.episodeId, episodeResp?.serialId)
		pause()
		isVidoPlayerEnd = false
		isEnded = true
		// PLAY_ENDED makes the next play() call replay from zero and keeps onIsPlayingChanged from
		// overwriting the state.
		playState = PlayState.PLAY_ENDED
		LiveEventBus.get("video_playing_pause", PlayState::class.java).postAcrossProcess(playState)
		LiveEventBus.get("current_video_duration", Long::class.java).postAcrossProcess(dataSource?.duration ?: 0L)
		LiveEventBus.get("video_playing_complete", Boolean::class.java).postAcrossProcess(true)
		// The reported position is pinned to the full duration so the final report shows the
		// episode as complete.
		VideoReportManager.getInstance().currentPosition = dataSource?.duration ?: 0L //设置下上报的进度
		playbackStateChangeListener?.listen(5)
		isPlayNext()
	}

	fun isPlayNext(){
		var showView = BottomAudioViewManager.getInstance(context).showView
		var last = VideoManager.getInstance().isLast
		var nextVideoPlayable = VideoManager.getInstance().isNextVideoPlayable()
		var continuationBroadcast = SPUtils.getInstance().getBoolean("ContinuationBroadcast",true)   //连续播放
		Log.d("dbg","==LivePlayer=========667==========islast=========="+last+"===")
		Log.d("dbg","==LivePlayer========668===========continuationBroadcast=========="+continuationBroadcast+"===")
		Log.d("dbg","==LivePlayer========668===========nextVideoPlay=========="+nextVideoPlayable+"===")
		// Advances only when the bottom view is shown, the item is not last, continuous play is on
		// (default true), the next item is playable and no video is flagged as playing in
		// BottomAudioViewManager.
		if (showView && !last && continuationBroadcast && nextVideoPlayable && !BottomAudioViewManager.isVideoPlaying){
			Log.d("dbg","=====LivePLayer==playNext=="+"播放下一条"+"==1108===="+"VideoManager.isVideoPlayer="+ VideoManager.isVideoPlayer())
			VideoManager.getInstance().playNext()
		}
	}



	override fun onIsPlayingChanged(isPlaying: Boolean) {
		super.onIsPlayingChanged(isPlaying)
		Log.d("dbg", "====onIsPlayingChanged==播放状态监听=="+isPlaying)
		//isPlaying表示只是单纯的对当前状态的描述返回，而不是判断player播放状态处于正常还是非正常

		if (playState != PlayState.PLAY_ENDED && playState != PlayState.LOADING) {
			playState = if (isPlaying) PlayState.PLAYING else PlayState.PAUSING
			LiveEventBus.get("video_playing_pause", PlayState::class.java).postAcrossProcess(playState)
		}
		if (isPlaying) {
			reportVideoUse(true)
			startTimer()
			VideoManager.setVideoPlayer(true)
			Log.d("dbg", "=LivePLayer====onIsPlayingChanged==650==========");
			audioManager?.requestFocus()

			// Starting video stops the separate AudioService and starts VideoService with the
			// current episode.
			ServiceUtils.stopService("com.evdetix.lib_audio.service.AudioService")
			val intent = Intent(context, VideoService::class.java)
			intent.action = "externalPlayAction"
			intent.putExtra("audio_bean", episodeResp as Serializable?)
			ServiceUtils.startService(intent)
			NotificationHelper.getInstance(context).showPlayStatus()
			// A seek during ongoing playback keeps the report session; any other start clears
			// mUuid and begins a new session.
			if (isSeekTo && seekBeforeIsPlaying) {
				isSeekTo = false
				seekBeforeIsPlaying = false
			} else{
				Log.d("dbg","========LivePLayer==onIsPlayingChanged===620===")
				VideoReportManager.getInstance().mUuid = null
				VideoReportManager.getInstance().setStartTime()
				VideoReportManager.getInstance().setVideoReportData(episodeResp)
			}
		} else {
			stopTimer()
			// Saves the rounded position for reporting when playback stops.
			VideoReportManager.getInstance().currentPosition = currentPosition
			NotificationHelper.getInstance(context).showPauseStatus()
		}
	}

	private fun startTimer() {
		// Cancels any earlier timer and makes a fresh Timer, since a cancelled Timer cannot
		// schedule again.
		stopTimer()
		if (timer == null) timer = Timer()
		useTime = 0
		timerTask = object : TimerTask() {
			override fun run() {
				if (isEnded) return
				handler.sendEmptyMessage(5)
				useTime++
				if (useTime % 15 == 0) {
					reportVideoUse()
				}
			}
		}
		// First tick runs at once, then every 1000 ms.
		timer?.schedule(timerTask, 0, 1000)
	}

	private fun stopTimer() {
		if (timer != null) {
			timer?.cancel()
			timer = null
		}
		if (timerTask != null) {
			timerTask?.cancel()
			timerTask = null
		}
	}

	/**
	 * 这里的events可以是多个事件的合集，可用遍历的方式来区分具体是那些事件。
	 */
	@SuppressLint("UnsafeOptInUsageError")
	override fun onEvents(player: Player, events: Player.Events) {
		super.onEvents(player, events)
		// A single callback can carry several events; they are forwarded together to the one event
		// listener.
		playerEventListener?.update(events)
	}

	override fun onPlayerError(error: PlaybackException) {
		super.onPlayerError(error)
		// Errors only go to the registered listener; no state is changed here.
		playErrListener?.err(error)
	}

	/**
	 * 释放音频焦点
	 */
	fun releaseAudioFocus() {
		audioManager?.releaseAudioFocus()
	}

	/**
	 * A single instance is shared app-wide through SingletonHolder, built from the Context passed
	 * the first time.
	 */
	companion object : SingletonHolder<LivePLayer, Context>(::LivePLayer)


}
