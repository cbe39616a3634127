/*
 * Shows a player's bottom control bar: elapsed and total time labels, a seek bar, a play-state
 * icon, a speed label, and full-screen and extra icons, all inflated at construction. The host
 * pushes duration and position in through setVideoDuration and setCurrentPosition, and registers
 * callbacks for seeking, play state, speed, full screen and the extra icon. The flag mInSeek is
 * shared between the seek listeners and setCurrentPosition, so playback updates stop moving the
 * thumb while the user drags it. A SeekBar holds a single change listener, so setOnSeekListener
 * and setOnSeekDragListener replace each other and the last one called wins.
 */
package com.norlavio.edu.player.view.controlview

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import com.norlavio.edu.player.R
import com.norlavio.edu.player.controltype.SeekType
import com.norlavio.edu.player.listener.OrientationListener
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class VideoSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr), OrientationListener {
    /**
     * These stay null until initView fills them from the inflated layout during init.
     */
    var tvVideoCurrent: TextView? = null
    var tvVideoTotal: TextView? = null
    var tvSpeed: TextView? = null
    var seekBarVideo: SeekBar? = null
    var ivIconPlayState: ImageView? = null
    /**
     * Set by a user drag and cleared on release; while it is true, setCurrentPosition drops its
     * updates.
     */
    private var mInSeek = false
    var isCanShowSpeed = true
    private fun initView() {
        LayoutInflater.from(context).inflate(R.layout.view_video_seek, this, true)
        tvVideoCurrent = findViewById(R.id.tvVideoCurrent)
        ivIconPlayState =findViewById(R.id.ivIconPlayState)
        tvVideoTotal = findViewById(R.id.tvVideoTotal)
        seekBarVideo = findViewById(R.id.seekBarVideo)
        tvSpeed = findViewById(R.id.tvSpeed)
    }

    init {
        initView()
    }

    override fun setOrientation(orientation: Int) {
    }

    fun setVideoDuration(durationPosition: String, duration: Int) {
        tvVideoTotal?.text = durationPosition
        // The seek bar's max is the raw duration value, so progress given to setCurrentPosition
        // must use the same unit; with duration 600, a progress of 300 puts the thumb at the
        // middle.
        seekBarVideo?.max = duration
    }

    fun setCurrentPosition(currPosition: String, progress: Int) {
        // Skipped during a drag so the label and thumb follow the finger, not playback.
        if (mInSeek) {
            return
        }
        tvVideoCurrent?.text = currPosition
        seekBarVideo?.progress = progress
    }

    fun setOnSeekListener(block: (SeekType, Int) -> Unit) {
        findViewById<SeekBar>(R.id.seekBarVideo).setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            // Last user-chosen value, kept so the release can report it again.
            var mProgress = 0
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                if (fromUser) {
                    mInSeek = true
                    mProgress = progress
                    // Reported on every drag step and once more on release, both with the same
                    // SeekType.
                    block(SeekType.ONPROGRESSCHANGED, mProgress)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                // Only true if a user progress change happened since touch-down, so a touch that
                // changes nothing reports nothing.
                if (mInSeek) {
                    mInSeek = false
                    block(SeekType.ONPROGRESSCHANGED, mProgress)
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(seekBar);
            }
        })
    }

    fun setOnSeekDragListener(
        onStart: () -> Unit,
        onProgress: (progress: Int) -> Unit,
        onStop: (progress: Int) -> Unit
    ) {
        findViewById<SeekBar>(R.id.seekBarVideo).setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            var mProgress = 0
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                if (fromUser) {
                    mInSeek = true
                    mProgress = progress
                    // Receives the raw progress on each user step, while playback updates stay
                    // held back by mInSeek.
                    onProgress(progress)
                }
            }

            // Unlike setOnSeekListener, this variant marks the drag at touch-down and calls
            // onStart before any movement.
            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                mInSeek = true
                mProgress = seekBar?.progress ?: mProgress
                onStart()
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                // onStartTrackingTouch already set mInSeek, so onStop fires on every release;
                // mProgress is the last user value, or the progress at touch start if none.
                if (mInSeek) {
                    mInSeek = false
                    onStop(mProgress)
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(seekBar);
            }
        })
    }

    fun zoom(block: () -> Unit) {
        findViewById<ImageView>(R.id.ivFullScreen).setOnClickListener(object :View.OnClickListener {
            override fun onClick(v: View?) {
                block()
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }

        })
    }

    fun setShowJianQie(block: () -> Unit) {
        findViewById<ImageView>(R.id.icon_jian_qie_video).setOnClickListener {
            block()
            SensorsDataAutoTrackHelper.trackViewOnClick(it);
        }
    }
    /**
     * Writes the companion isTopTag, one value shared by every VideoSeekBar, then shows or hides
     * the extra icon.
     */
    override fun setShowJianQie(b : Boolean ) {
        isTopTag = b;
        Log.d("setVideoToAudio","==最底层===VideoSeekBar======177==========是否显示===$b")
        findViewById<ImageView>(R.id.icon_jian_qie_video).setVisibility(if (b) VISIBLE else GONE)
    }
    /**
     * Does the same as the override above: it sets isTopTag and toggles the same icon.
     */
    fun setShowJianQie1(b : Boolean ) {
         isTopTag = b;
        Log.d("setVideoToAudio","==最底层===VideoSeekBar======192==========是否显示===$b")
        findViewById<ImageView>(R.id.icon_jian_qie_video).setVisibility(if (b) VISIBLE else GONE)
    }
    fun setivIconPlayState(ids: Int) {
        if (ivIconPlayState != null) {
            ivIconPlayState!!.setImageResource(ids)
        }
    }

    fun setPlayState(block: () -> Unit) {
        findViewById<ImageView>(R.id.ivIconPlayState).setOnClickListener {
            block()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }
    fun hindSpeed() {
    }

    /**
     * 显示倍速状态
     */
    fun setSpeedText(speed: Float) {
        if (tvSpeed != null) {

            // Floats are matched by exact equality, so 1.25f shows its own label while 0.75f or
            // 1.24f falls to else; 1f and any unlisted speed share the default label.
            var speedText = when (speed) {
                0.7f-> "0.7X"
                1f -> "倍速"
                1.25f -> "1.25X"
                1.5f -> "1.5X"
                2f -> "2.0X"
                else -> "倍速"
            }
            tvSpeed!!.text = speedText
        }

    }

    /**
     * 设置倍速回调
     */
    fun showSpeedSetting(block: () -> Unit) {
        // If tvSpeed is null, no click listener is attached.
        tvSpeed?.setOnClickListener {
            block()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    companion object {
        /**
         * A companion property, so the flag outlives single views and the last write from any
         * instance is what all of them see.
         */
        var isTopTag : Boolean = false;
    }

    override fun setFullscreen(fullscreen: Boolean) {
        super.setFullscreen(fullscreen)
        // Picks one of two icon images for the full-screen button depending on the mode passed in.
        if (!fullscreen) {
            findViewById<ImageView>(R.id.ivFullScreen).setImageResource(R.mipmap.iocn_full_screen)
        } else {
            findViewById<ImageView>(R.id.ivFullScreen).setImageResource(R.mipmap.iocn_full_screen_no)
        }
    }

    fun setVisitoniFullScreen(b: Boolean) {
        // GONE rather than INVISIBLE, so the hidden icon also frees its space in the layout.
        findViewById<ImageView>(R.id.ivFullScreen).visibility = if (b) VISIBLE else GONE
    }
}
