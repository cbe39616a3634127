/*
 * Builds the video area of the player screen: a picture view bound to the player from
 * KkPlayerFactory, a cover, a seek bar, a row of top buttons and two overlays. Taps that replay,
 * seek or toggle playback drive the player directly; other taps call whichever of the three
 * listeners the screen has set. setOwner must be called for duration, position, play state,
 * trial-end and completion events to arrive; until then the seek bar shows only what setDataSource
 * gave it.
 */
package com.norlavio.edu.player

import android.content.Context
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.Gravity
import android.view.TextureView
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import com.bumptech.glide.Glide
import com.evdetix.lib_base.PlayState
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.norlavio.edu.player.controltype.SeekType
import com.norlavio.edu.player.datasource.KKLiveDataSource
import com.norlavio.edu.player.listener.OrientationListener
import com.norlavio.edu.player.listener.VideoCompleteListener
import com.norlavio.edu.player.listener.VideoControlListener
import com.norlavio.edu.player.listener.VideoTryCompleteListener
import com.norlavio.edu.player.utils.KKTimeUtils
import com.norlavio.edu.player.view.controlview.VideoSeekBar
import com.norlavio.edu.player.view.otherview.CompleteEventType
import com.norlavio.edu.player.view.otherview.LiveCompleteView
import com.norlavio.edu.player.view.otherview.LiveTryView
import com.norlavio.edu.player.view.otherview.ReTryType

/**
 * Video player view of the video screens: the shared LivePLayer's picture (StyledPlayerView
 * R.id.styledPlayerView, no built-in controller), a cover image, the VideoSeekBar controls and the
 * trial-end (LiveTryView) and completion (LiveCompleteView) overlays. Playback state comes from the
 * LiveEventBus events LivePLayer posts; buttons report to the listeners the screen sets.
 */
class KKPLayerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), OrientationListener {

    private val livePlayer = KkPlayerFactory.getKkPlayer(context)
    private val styledPlayerView = StyledPlayerView(context)
    private val coverView = ImageView(context)
    private val seekBar = VideoSeekBar(context)
    private val tryView = LiveTryView(context)
    private val completeView = LiveCompleteView(context)
    /**
     * Declared before the five buttons because property initializers run in declaration order and
     * topButton adds each button into topBar; the buttons appear in the order they are declared.
     */
    private val topBar = LinearLayout(context)
    private val backView = topButton("返回")
    private val shareView = topButton("分享")
    private val audioView = topButton("音频")
    private val moreView = topButton("更多")
    private val downloadView = topButton("下载")

    /**
     * Null until setDataSource runs; the completion overlay reads its title and isLast from it.
     */
    private var dataSource: KKLiveDataSource? = null
    private var controlListener: VideoControlListener? = null
    private var tryCompleteListener: VideoTryCompleteListener? = null
    private var completeListener: VideoCompleteListener? = null
    private var totalDuration = 0L

    /** False while the view plays sound only (audio mode). */
    val isVideoViewVisible: Boolean
        get() = styledPlayerView.visibility == View.VISIBLE

    /**
     * Children added later draw on top. The cover therefore hides the picture until a PLAYING
     * event arrives, and the two overlays, added last, cover the seek bar and the top buttons when
     * shown.
     */
    init {
        styledPlayerView.id = R.id.styledPlayerView
        styledPlayerView.useController = false
        addView(styledPlayerView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        coverView.scaleType = ImageView.ScaleType.CENTER_CROP
        addView(coverView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(seekBar, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM))
        topBar.gravity = Gravity.END
        addView(topBar, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP))
        backView.setOnClickListener { controlListener?.back() }
        shareView.setOnClickListener { controlListener?.share() }
        audioView.setOnClickListener { controlListener?.vidooToAudio() }
        moreView.setOnClickListener { controlListener?.moreAction() }
        downloadView.setOnClickListener { controlListener?.moreAction() }
        tryView.visibility = View.GONE
        addView(tryView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        completeView.visibility = View.GONE
        addView(completeView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))

        // Only the pause path notifies controlListener; starting playback from here reports
        // nothing.
        seekBar.setPlayState {
            if (livePlayer.isPlaying) {
                livePlayer.pause()
                controlListener?.pause()
            } else {
                livePlayer.play()
            }
        }
        // Only ONPROGRESSCHANGED events seek, each one at once; any other SeekType leaves the
        // player where it is.
        seekBar.setOnSeekListener { type, progress ->
            if (type == SeekType.ONPROGRESSCHANGED) {
                livePlayer.seekTo(progress.toLong())
            }
        }
        seekBar.zoom { controlListener?.zoom() }
        seekBar.setShowJianQie { controlListener?.JianQie() }
        seekBar.showSpeedSetting { controlListener?.speedSetting() }
        // For replay, the player is restarted before tryCompleteListener is told.
        tryView.initRetryListener { type ->
            when (type) {
                ReTryType.TYPE_LOGIN_BUY -> tryCompleteListener?.loginAndBuy()
                ReTryType.TYPE_REPLAY -> {
                    livePlayer.replay()
                    tryCompleteListener?.replay()
                }
                CompleteEventType.TYPE_BACK -> controlListener?.back()
            }
        }
        completeView.initCompleteListener { type ->
            completeView.visibility = View.GONE
            when (type) {
                CompleteEventType.TYPE_NEXT -> completeListener?.playNext()
                CompleteEventType.TYPE_REPLAY -> {
                    livePlayer.replay()
                    completeListener?.replay()
                }
                CompleteEventType.TYPE_CANCEL -> completeListener?.cancel()
                CompleteEventType.TYPE_BACK -> controlListener?.back()
            }
        }
    }

    /**
     * Creates one top-bar button and adds it to topBar; the padding values are in pixels.
     */
    private fun topButton(text: String): TextView = TextView(context).also {
        it.text = text
        it.setTextColor(0xFFFFFFFF.toInt())
        it.setPadding(24, 16, 24, 16)
        topBar.addView(it)
    }

    /** Follows the player's events for as long as owner lives. */
    fun setOwner(owner: LifecycleOwner) {
        LiveEventBus.get("total_video_duration", Long::class.java).observe(owner) { duration ->
            totalDuration = duration
            seekBar.setVideoDuration(KKTimeUtils.convertMsToHour(duration), duration.toInt())
        }
        LiveEventBus.get("current_video_duration", Long::class.java).observe(owner) { position ->
            seekBar.setCurrentPosition(KKTimeUtils.convertMsToHour(position), position.toInt())
        }
        // Only PLAYING hides the cover and the overlays; a pause leaves whatever is showing. While
        // playing, the seek bar gets the pause icon; otherwise it gets the play icon.
        LiveEventBus.get("video_playing_pause", PlayState::class.java).observe(owner) { state ->
            val playing = state == PlayState.PLAYING
            if (playing) {
                coverView.visibility = View.GONE
                tryView.visibility = View.GONE
                completeView.visibility = View.GONE
            }
            seekBar.setivIconPlayState(if (playing) R.mipmap.icon_audio_notify_puase else R.mipmap.icon_audio_notify_play)
        }
        LiveEventBus.get("video_try_watch_end", Boolean::class.java).observe(owner) {
            tryView.refreshData()
            tryView.visibility = View.VISIBLE
        }
        // Once the trial has ended, the trial overlay owns the screen, so completion does nothing.
        // The next button shows only when isLast is false: with no dataSource, null == false is
        // false, and the button stays hidden.
        LiveEventBus.get("video_playing_complete", Boolean::class.java).observe(owner) {
            if (livePlayer.isTryWatchEnd) {
                return@observe
            }
            completeView.setVideoTitle(dataSource?.title)
            completeView.setNextVideoViewVisible(dataSource?.isLast == false)
            completeView.visibility = View.VISIBLE
            completeView.getTimePlay()
        }
    }

    /** Shows the episode: title, duration and position, and the trial overlay when its trial is used up. */
    fun setDataSource(dataSource: KKLiveDataSource) {
        this.dataSource = dataSource
        // The picture view is bound to the player on every call, since this is the only place in
        // the class that binds it.
        styledPlayerView.player = livePlayer.getPlayer()
        totalDuration = dataSource.duration
        seekBar.setVideoDuration(KKTimeUtils.convertMsToHour(dataSource.duration), dataSource.duration.toInt())
        seekBar.setCurrentPosition(KKTimeUtils.convertMsToHour(dataSource.progress), dataSource.progress.toInt())
        completeView.visibility = View.GONE
        // The trial overlay shows only when the episode flag and the player's trial end both hold.
        // Its replay button shows only when trialTime is above 0, so a trialTime of 0 hides it.
        tryView.visibility = if (dataSource.isEpisodeRespSnatch && livePlayer.isTryWatchEnd) View.VISIBLE else View.GONE
        tryView.setRePlayViewVisible(dataSource.trialTime > 0)
    }

    fun setCoverImage(url: String) {
        // An empty url keeps whatever image was loaded before.
        if (url.isEmpty()) {
            return
        }
        Glide.with(coverView).load(url).into(coverView)
    }

    fun setVideoControlListener(listener: VideoControlListener) {
        controlListener = listener
    }

    fun setVideoTryCompleteListener(listener: VideoTryCompleteListener) {
        tryCompleteListener = listener
    }

    fun setVideoCompleteListener(listener: VideoCompleteListener) {
        completeListener = listener
    }

    /**
     * The buttons stay clickable afterwards, but their safe calls reach no listener; replay and
     * the play toggle still drive the player.
     */
    fun clearListener() {
        controlListener = null
        tryCompleteListener = null
        completeListener = null
    }

    fun refreshLoginStatus() {
        tryView.refreshData()
    }

    /** isClub: the trial text invites to join the club instead of buying. */
    fun refreshText(isClub: Boolean) {
        tryView.updateText(isClub)
    }

    /** Shows the button that switches between video and audio mode. */
    fun setVideoToAudio(show: Boolean) {
        audioView.visibility = if (show) View.VISIBLE else View.GONE
    }

    /** Shows the screenshot button. */
    fun setJianQie(show: Boolean) {
        seekBar.setShowJianQie(show)
    }

    fun setVisitoniFullScreen(show: Boolean) {
        seekBar.setVisitoniFullScreen(show)
    }

    fun setShowMore(show: Boolean) {
        moreView.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun setShowDownload(show: Boolean) {
        downloadView.visibility = if (show) View.VISIBLE else View.GONE
    }

    /** The frame shown now: the video picture when it is drawn on a TextureView, else this view drawn. */
    fun takeScreenshot(): Bitmap? {
        (styledPlayerView.videoSurfaceView as? TextureView)?.bitmap?.let { return it }
        // Before layout the size is 0, and Bitmap.createBitmap rejects a zero width or height, so
        // null is returned instead.
        if (width == 0 || height == 0) return null
        return Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).also { draw(Canvas(it)) }
    }

    fun setVideoViewVisibility(visible: Boolean) {
        // INVISIBLE, not GONE, keeps the picture's place in the FrameLayout, yet
        // isVideoViewVisible still reports it as hidden.
        styledPlayerView.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

    /**
     * Sets the player's speed and the seek bar's label together; they stay in step only when the
     * speed is changed through here.
     */
    fun setSpeed(speed: Float) {
        livePlayer.setSpeed(speed)
        seekBar.setSpeedText(speed)
    }

    override fun setOrientation(orientation: Int) {
        seekBar.setOrientation(orientation)
        tryView.setOrientation(orientation)
        completeView.setOrientation(orientation)
        // Only landscape counts as fullscreen; portrait and undefined orientations turn fullscreen
        // off. tryView receives the orientation but no fullscreen call.
        setFullscreen(orientation == Configuration.ORIENTATION_LANDSCAPE)
    }

    override fun setFullscreen(fullscreen: Boolean) {
        seekBar.setFullscreen(fullscreen)
        completeView.setFullscreen(fullscreen)
    }
}
