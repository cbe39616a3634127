/*
 * Shows an overlay when playback completes, with replay, back, cancel and next-video actions and a
 * three-second auto-advance countdown drawn as a circular progress ring. Construction inflates the
 * layout and binds the child views. initCompleteListener creates the countdown timer and routes
 * every action to one caller callback as a CompleteEventType code, so it must run before
 * getTimePlay, which only starts that timer. setNextVideoViewVisible stores the flag that
 * getTimePlay later combines with a stored preference and VideoManager's check to choose between
 * the countdown panel and the plain action panel. setOrientation resizes controls for portrait or
 * landscape, using the flag stored by setFullscreen.
 */
package com.norlavio.edu.player.view.otherview

import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.os.CountDownTimer
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout

import com.blankj.utilcode.util.SPUtils
import com.norlavio.edu.player.R
import com.norlavio.edu.player.VideoManager
import com.norlavio.edu.player.ext.reSize
import com.norlavio.edu.player.listener.OrientationListener
import com.evdetix.lib_base.ext.UIUtils
import com.lxj.androidktx.core.margin

class LiveCompleteView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr), OrientationListener {
    private var tvBack: ImageView? = null
    private var tvRePlay: TextView? = null
    private var tvNextVideo: TextView? = null
    private var tvVideoTitle: TextView? = null
    private var tvVideoCancel: TextView? = null
    private var ivRePlay: ImageView? = null
    private var ivNextVideo: ImageView? = null
    private var llRePlay: LinearLayoutCompat? = null
    private var llNextVideo: LinearLayoutCompat? = null

    private var constraint_layout_old: ConstraintLayout? = null
    private var text_time_pay: TextView? = null

    private var ll_time_pay: LinearLayout? = null

    private var test_canter: TextView? = null

    /**
     * Null until initCompleteListener runs; getTimePlay and the click handlers call it with ?. so
     * nothing counts down before then.
     */
    var countDownTimer: CountDownTimer? = null
    private var view: View? = null
    /**
     * Set only by setNextVideoViewVisible and read by getTimePlay to decide whether a countdown
     * may start.
     */
    private var isNextVideoViewVisible = false
    /**
     * Read by setOrientation, so it must be set before setOrientation runs for portrait margins to
     * reflect it.
     */
    var mFullscreen = false

    /**
     * 3000 ms total with 50 ms ticks gives about 60 onTick calls per countdown.
     */
    private val countDownTotalTime = 3000L
    private val countDownInterval = 50L

    private var image_player_next: ImageView? = null

    private var circleProgress: CircleProgressView? = null

    private var flPlayerNextContainer: View? = null

    private fun initView() {
        // With attachToRoot set to true, inflate returns this layout itself, so the lookups below
        // search its inflated children.
        view = LayoutInflater.from(context).inflate(R.layout.view_live_complete, this, true)
        constraint_layout_old = view?.findViewById(R.id.constraint_layout_old)
        text_time_pay = view?.findViewById(R.id.text_time_pay)
        ll_time_pay = view?.findViewById(R.id.ll_time_pay)

        tvRePlay = view?.findViewById(R.id.tvRePlay)
        tvBack = view?.findViewById(R.id.tvBack)
        image_player_next = view?.findViewById(R.id.image_player_next)
        tvNextVideo = view?.findViewById(R.id.tvNextVideo)
        tvVideoTitle = view?.findViewById(R.id.tvVideoTitle)
        test_canter = view?.findViewById(R.id.test_canter)
        tvVideoCancel = view?.findViewById(R.id.tvVideoCancel)
        ivRePlay = view?.findViewById(R.id.ivRePlay)
        ivNextVideo = view?.findViewById(R.id.ivNextVideo)
        llRePlay = view?.findViewById(R.id.llRePlay)
        llNextVideo = view?.findViewById(R.id.llNextVideo)

        circleProgress = view?.findViewById(R.id.circle_progress)

        flPlayerNextContainer = view?.findViewById(R.id.fl_player_next_container)

        // The ring is white, with a stroke width of 6f.
        circleProgress?.setProgressColor(Color.parseColor("#FFFFFF"))
        circleProgress?.setProgressWidth(6f)
    }

    init {
        initView()
    }

    fun initCompleteListener(block: (Int) -> Unit) {
        // Swallow touches so they don't reach the player underneath
        view?.setOnTouchListener {v, event -> true }
        countDownTimer = object : CountDownTimer(countDownTotalTime, countDownInterval){
            override fun onTick(p0: Long) {
                // Rounds the remaining milliseconds up to whole seconds: 2950 becomes 3949 / 1000
                // = 3, 2000 becomes 2, and 50 becomes 1, so the label never shows 0s while
                // ticking.
                val l = p0 + 999
                val i = l / 1000
                Log.d("zdl", "=========LiveCompleteView==========onTick====77=======${i}")
                text_time_pay?.text = "${i}s 后自动播放下个小节"

                // Percentage of time elapsed: with 1500 ms left, (3000 - 1500) / 3000 * 100 = 50.
                var progress = (countDownTotalTime - p0).toFloat() / countDownTotalTime.toFloat() * 100

                circleProgress?.setProgress(progress)
            }

            override fun onFinish() {
                // The last tick can land short of the end, so the ring is filled explicitly before
                // the next item is requested.
                circleProgress?.setProgress(100f)
                block.invoke(CompleteEventType.TYPE_NEXT)
            }
        }

        // Cancelling first keeps onFinish from firing TYPE_NEXT a second time after the manual
        // request.
        tvNextVideo?.setOnClickListener {
            countDownTimer?.cancel()
            block.invoke(CompleteEventType.TYPE_NEXT)
        }
        image_player_next?.setOnClickListener {
            countDownTimer?.cancel()
            block.invoke(CompleteEventType.TYPE_NEXT)
        }
        // Hides the overlay and reports TYPE_CANCEL to the caller.
        tvVideoCancel?.setOnClickListener {
            this.visibility = View.INVISIBLE
            block.invoke(CompleteEventType.TYPE_CANCEL)
        }

        // Returns to the action panel and stops the countdown without invoking the callback.
        test_canter?.setOnClickListener {
            constraint_layout_old?.visibility = View.VISIBLE
            ll_time_pay?.visibility = View.GONE
            countDownTimer?.cancel()
        }

        // Replay and back both hide the overlay before reporting their event.
        tvRePlay?.setOnClickListener {
            this.visibility = View.INVISIBLE
            block.invoke(CompleteEventType.TYPE_REPLAY)
        }

        tvBack?.setOnClickListener {
            this.visibility = View.INVISIBLE
            block.invoke(CompleteEventType.TYPE_BACK)
        }
    }

    /**
     * Shows or removes the next-video row and stores the flag for the next getTimePlay call.
     */
    fun setNextVideoViewVisible(isNextVideoViewVisible: Boolean) {
        Log.d("zdl", "======LiveCompleteView=====setNextVideoViewVisible==isNextVideoViewVisible======145======="+isNextVideoViewVisible)
        this.isNextVideoViewVisible = isNextVideoViewVisible
        if (isNextVideoViewVisible) {
            llNextVideo?.visibility = View.VISIBLE
        } else {
            llNextVideo?.visibility = View.GONE
        }
    }

    override fun setOrientation(orientation: Int) {
        // Any value other than portrait, including an undefined orientation, takes the landscape
        // branch.
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            /* 竖屏 */
            tvBack?.setPadding(UIUtils.getDp(5), UIUtils.getDp(10), UIUtils.getDp(5), UIUtils.getDp(10))
            tvBack?.setImageResource(R.mipmap.icon_down_close)
            tvVideoTitle?.textSize = 14f
            tvRePlay?.textSize = 16f
            tvNextVideo?.textSize = 16f
            tvVideoCancel?.textSize = 16f
            tvVideoCancel?.reSize(68, 32)
            ivRePlay?.reSize(22, 20)
            ivNextVideo?.reSize(19, 19)
            tvRePlay?.margin(UIUtils.getDp(6), 0, 0, 0)
            tvNextVideo?.margin(UIUtils.getDp(6), 0, 0, 0)
            // In portrait the top margin is 45 dp when fullscreen and 25 dp otherwise; landscape
            // always uses 50 dp.
            llRePlay?.margin(0, if (mFullscreen) UIUtils.getDp(45) else UIUtils.getDp(25), 0, 0)
            llNextVideo?.margin(0, if (mFullscreen) UIUtils.getDp(45) else UIUtils.getDp(25), 0, 0)
            tvVideoCancel?.margin(0, if (mFullscreen) UIUtils.getDp(45) else UIUtils.getDp(25), 0, 0)
        } else {
            /* 横屏 */
            tvBack?.setPadding(UIUtils.getDp(9), UIUtils.getDp(5), UIUtils.getDp(9), UIUtils.getDp(5))
            tvBack?.setImageResource(R.mipmap.icon_down_close_horization)
            tvVideoTitle?.textSize = 20f
            tvRePlay?.textSize = 20f
            tvNextVideo?.textSize = 20f
            tvVideoCancel?.textSize = 20f
            tvVideoCancel?.reSize(98, 46)
            ivRePlay?.reSize(30, 27)
            ivNextVideo?.reSize(22)
            tvRePlay?.margin(UIUtils.getDp(10), 0, 0, 0)
            tvNextVideo?.margin(UIUtils.getDp(10), 0, 0, 0)
            llRePlay?.margin(0, UIUtils.getDp(50), 0, 0)
            llNextVideo?.margin(0, UIUtils.getDp(50), 0, 0)
            tvVideoCancel?.margin(0, UIUtils.getDp(50), 0, 0)
        }
    }

    fun setVideoTitle(videoTitle: String?) {
        // A null title clears the text.
        tvVideoTitle?.text = videoTitle ?: ""
    }

    override fun setFullscreen(fullscreen: Boolean) {
        // Stores the flag for setOrientation after delegating to the interface's own handling.
        super.setFullscreen(fullscreen)
        mFullscreen = fullscreen
    }

    fun getTimePlay() {
        Log.d("zdl", "======LiveCompleteView=====getTimePlay==this.isNextVideoViewVisible======200======="+isNextVideoViewVisible)
        val nextVideoPlayable = VideoManager.getInstance().isNextVideoPlayable()
        // The preference defaults to true when absent, so auto-play is on until it is explicitly
        // stored as false.
        if (this.isNextVideoViewVisible && SPUtils.getInstance().getBoolean("ContinuationBroadcast", true)
                && nextVideoPlayable){
            if (SPUtils.getInstance().getBoolean("ContinuationBroadcast", true)){
                constraint_layout_old?.visibility = View.GONE
                ll_time_pay?.visibility = View.VISIBLE
                // The label and ring are reset before starting, because the first tick arrives
                // only after the timer starts and would otherwise leave the previous run's values
                // showing.
                text_time_pay?.text = "3s 后自动播放下个小节"
                circleProgress?.setProgress(0f)
                countDownTimer?.start()
            }
        }else{
            // When there is no next item, it is not playable, or auto-play is off, only the action
            // panel is shown and no timer starts.
            constraint_layout_old?.visibility = View.VISIBLE
            ll_time_pay?.visibility = View.GONE
        }
    }


}
