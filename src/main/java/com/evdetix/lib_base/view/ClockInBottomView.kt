/*
 * A RelativeLayout that inflates a seek-bar layout and shows audio playback progress, the current
 * and total times, a play or loading control and a clock-in marker placed along the bar.
 * Construction inflates the child views, then registers observers on LiveEventBus keys; those
 * observers update the bar, the times, the play state and the marker, and pass purchase prompts to
 * buyShopListener. Each observer gets a switch in busObservers that removes it on detach and adds
 * it again on reattach, guided by the detached flag. setPosition reads measured widths, so it
 * places the marker only after layout has measured the bar.
 */
package com.evdetix.lib_base.view

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.lifecycle.Observer
import com.airbnb.lottie.LottieAnimationView
import com.evdetix.lib_base.R
import com.evdetix.lib_common.bean.EpisodeResp
import com.evdetix.lib_common.utils.ScreenUtils
import com.evdetix.lib_common.utils.StringUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import org.json.JSONObject

class ClockInBottomView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private var view: View? = null
    private var tvTotalDuration: TextView? = null
    private var tvCurrentDuration: TextView? = null
    private var ivKeyPoint: ImageView? = null
    private var image_icon_check: ImageView? = null
    private var image_icon_check_top: ImageView? = null
    private var seekBar: SeekBar? = null
    private var ivPlay: ImageView? = null
    private var lavAnim: LottieAnimationView? = null
    private var ivClose: ImageView? = null
    /**
     * Fraction of the bar where the marker sits, as last given to setPosition; 1f means the far
     * right end.
     */
    var offSet = 0f
    /**
     * Left margin in pixels given to the marker icon, derived from offSet and the bar width.
     */
    private var offSetWidth: Int = 0
    var countSum: Int = 0
    var onClickCloseListener: (() -> Unit)? = null
    var onClickSeedListener: (() -> Unit)? = null
    private var textSpeed: TextView? = null
    var buyShopListener: BuyShopListener? = null
    /**
     * Last episode received from the bus; the play button reads its isBouglyDialog flag to choose
     * between purchase and playback.
     */
    var episodeResp2: EpisodeResp? = null
    // The bus observers' switches, declared before init, which fills them.
    private val busObservers = ArrayList<(Boolean) -> Unit>()
    /**
     * True only after a detach, so the first attach, which follows the registration done in init,
     * does not add the observers a second time.
     */
    private var detached = false

    private fun initView() {
        // With a root and attachToRoot true, inflate returns the root, so view is this widget
        // itself and later view?.visibility changes toggle the whole widget.
        view = LayoutInflater.from(context).inflate(R.layout.widget_seekbar_layout, this, true)
        tvTotalDuration = view?.findViewById(R.id.tvTotalDuration)
        tvCurrentDuration = view?.findViewById(R.id.tvCurrentDuration)
        ivKeyPoint = view?.findViewById(R.id.ivKeyPoint)
        image_icon_check = view?.findViewById(R.id.image_icon_check)
        image_icon_check_top = view?.findViewById(R.id.image_icon_check_top)
        ivClose = view?.findViewById(R.id.ivClose)
        ivPlay = view?.findViewById(R.id.ivPlay)
        lavAnim = view?.findViewById(R.id.lavAnim)
        textSpeed = view?.findViewById(R.id.text_speed)
    }

    /**
     * Example: bar 600px and noPayTime "50" give 300px; offSet 0.4 gives a 120px margin, and
     * offSet 1 with a 40px icon gives 260px, so the icon ends at the bar's right edge. Non-numeric
     * noPayTime makes toInt throw.
     */
    fun setPosition(offSet: Float, episodeResp: EpisodeResp) {
        this.offSet = offSet
        var innerSeekBarWidth = innerSeekBar?.measuredWidth ?: 0
        Log.d("zdl", "==========innerSeekBarWidth=======进度条长度====$innerSeekBarWidth")
        //先处理SeekBar的长度 截取到未打卡时间
        if (episodeResp.noPayTime.isNotEmpty()) {
            if (episodeResp.noPayTime.toInt() > 0) {
                innerSeekBarWidth = innerSeekBarWidth * episodeResp.noPayTime.toInt() / 100
            }
        }
        Log.d("zdl", "==========offSet===========$offSet")
        Log.d("zdl", "==========innerSeekBarWidth====计算后的长度=======$innerSeekBarWidth")
        val innerOffSetWidth = innerImageIconCheck?.measuredWidth ?: 0
        Log.d("zdl", "==========innerSeekBarWidth====打卡点的宽度=======$innerOffSetWidth")
        offSetWidth = (offSet * innerSeekBarWidth).toInt()
        if (this.offSet == 1f) { //打卡图标最右边
            offSetWidth -= innerOffSetWidth
        }
        if (episodeResp.completionValues == "0") {//不需要打卡
            setKeyPointVisible(false)
        } else {
            setKeyPointVisible(episodeResp.punchStatus == "0")//0是未打卡 1是打卡 需要动态隐藏。
        }
        // The margin is written into the icon's existing params, so the new position shows on its
        // next layout pass.
        var marginParams = (innerImageIconCheck?.layoutParams as ViewGroup.MarginLayoutParams?)
        marginParams?.leftMargin = offSetWidth
    }

    /**
     * Both marker icons always change visibility together.
     */
    fun setKeyPointVisible(isVisible: Boolean) {
        if (isVisible) {
            innerImageIconCheck?.visibility = View.VISIBLE
            innerImageIconCheckTop?.visibility = View.VISIBLE
        } else {
            innerImageIconCheck?.visibility = View.GONE
            innerImageIconCheckTop?.visibility = View.GONE
        }
    }

    fun setSeekBarEnable(isEnable: Boolean) {
        innerSeekBar?.isEnabled = isEnable
    }

    fun setTotalDuration(total: String) {
        getTvTotalDuration()?.text = total
    }

    fun setCurrentDuration(current: String) {
        getTvCurrentDuration()?.text = current
    }

    /**
     * Runs the block right away; the view itself keeps no close state.
     */
    fun close(block: () -> Unit) {
        block.invoke()
    }

    /**
     * Inputs are seconds and are scaled to milliseconds, e.g. 90 becomes 90000, which sets both
     * the formatted text and the bar's max and progress.
     */
    fun setProgress(currentProgress: Long, maxProgress: Long) {
        val currentDurationS = currentProgress * 1000
        val totalDurationS = maxProgress * 1000
        val currentTemp = StringUtils.formatTimes(currentDurationS)
        setCurrentDuration(currentTemp)
        val totalTemp = StringUtils.formatTimes(totalDurationS)
        setTotalDuration(totalTemp)
        setClockSeekBarMaxProgress(totalDurationS.toInt())
        setClockSeekBarCurrentProgress(currentDurationS.toInt())
    }

    fun setAudioHelper() {
    }

    private fun setClockSeekBarMaxProgress(progress: Int) {
        innerSeekBar?.max = progress
    }

    private fun setClockSeekBarCurrentProgress(progress: Int) {
        innerSeekBar?.progress = progress
    }

    fun setTextSeed(value: String) {
        textSpeed?.text = value
    }

    fun initListener() {
        textSpeed?.setOnClickListener {
            Log.d("zdl", "===ClockInBottomView=====textSpeed====185=")
            onClickSeedListener?.invoke()
        }
        ivClose?.setOnClickListener {
            onClickCloseListener?.invoke()
        }
        ivPlay?.setOnClickListener {
            Log.d("zdl", "====ClockInBottomView==播放按钮=====episodeResp2?.isBouglyDialog==========${episodeResp2?.isBouglyDialog}")
            // A null episode counts as false, so playback is requested; when the flag is true the
            // tap goes to the purchase listener instead.
            if (episodeResp2?.isBouglyDialog ?: false) {
                episodeResp2?.let {
                    buyShopListener?.onBuyShopListener(it)
                }
            } else {
                //播放
                LiveEventBus.get<Boolean>("audio_sign_in_float_play").post(true)
            }
        }

        val total = Observer<Long> {
            // Bus durations go to formatTimes and the bar unconverted, in the same millisecond
            // unit setProgress produces; zero is ignored so it cannot reset the bar.
            if (it != 0L) {
                setClockSeekBarMaxProgress(it.toInt())
                var totalTemp = StringUtils.formatTimes(it)
                setTotalDuration(totalTemp)
            }
        }
        val currentDuration = Observer<Long> {
            if (it != 0L) {
                setClockSeekBarCurrentProgress(it.toInt())
                var currentTemp = StringUtils.formatTimes(it)
                setCurrentDuration(currentTemp)
            }
        }
        val status = Observer<String> {
            // "loading" swaps the play button for the Lottie animation; every other status shows
            // the button again, and only "pause" and "playing" change its icon.
            if ("loading" == it) {
                ivPlay!!.visibility = View.INVISIBLE
                lavAnim!!.visibility = View.VISIBLE
            } else {
                if ("pause" == it) {
                    showPauseView()
                } else if ("playing" == it) {
                    showPlayView()
                }
                ivPlay!!.visibility = View.VISIBLE
                lavAnim!!.visibility = View.GONE
            }
        }
        val episodeRespLiveData = Observer<EpisodeResp> {
            if (null != it) {
                episodeResp2 = it
                // Times arrive as strings and pass through toFloat then toLong, so "12.7" becomes
                // 12.
                setProgress(it.recoverTime.toFloat().toLong(), it.duration.toFloat().toLong())
                // With punchDecision "1" completionValues is a percentage, so 30 gives 0.3;
                // otherwise it is a time divided by duration, so 30 of 120 gives 0.25.
                if (it.punchDecision == "1") setPosition(it.completionValues.toFloat() / 100f, it) else setPosition(it.completionValues.toFloat() / it.duration.toFloat(), it)
                view?.visibility = View.VISIBLE
            }
        }
        val closeLiveData = Observer<EpisodeResp> {
            if (null != it) {
                episodeResp2 = it
                Log.d("zdl", "=====ClockInBottomView====252====停止播放=======")
                // Only a false flag triggers the prompt; it is set to true first on the shared
                // episode object, so repeated events do nothing and later play taps go to
                // purchase.
                if (episodeResp2?.isBouglyDialog == false) {
                    episodeResp2?.isBouglyDialog = true
                    buyShopListener?.onBuyShopListener(it)
                }
            }
        }

        // Handles the second close key exactly like the first.
        val close3LiveData = Observer<EpisodeResp> {
            if (null != it) {
                episodeResp2 = it
                Log.d("zdl", "=====ClockInBottomView====265====停止播放=======")
                if (episodeResp2?.isBouglyDialog == false) {
                    episodeResp2?.isBouglyDialog = true
                    buyShopListener?.onBuyShopListener(it)
                }
            }
        }

        // Any JSON payload on this key just hides the marker; its contents are not read.
        val closeLiveData2 = Observer<JSONObject> {
            setKeyPointVisible(false)
        }
        observeBus("audio_sign_in_total_duration", Long::class.java, total)
        observeBus("audio_sign_in_current_duration", Long::class.java, currentDuration)
        observeBus("audio_sign_in_play_status", String::class.java, status)
        observeBus("audio_sign_in_object", EpisodeResp::class.java, episodeRespLiveData)
        observeBus("audio_sign_in_float_close2", EpisodeResp::class.java, closeLiveData)
        observeBus("audio_sign_in_float_close3", EpisodeResp::class.java, close3LiveData)
        observeBus("audio_sign_in", JSONObject::class.java, closeLiveData2)
    }

    /**
     * Observes the key forever and keeps a switch that removes the observer on detach and adds it
     * again on attach. The bus is looked up each time: with autoClear it drops a key's last observer.
     */
    private fun <T> observeBus(key: String, type: Class<T>, observer: Observer<T>) {
        busObservers.add { on ->
            if (on) LiveEventBus.get(key, type).observeForever(observer) else LiveEventBus.get(key, type).removeObserver(observer)
        }
        // Registration starts immediately at construction, before the view is ever attached.
        LiveEventBus.get(key, type).observeForever(observer)
    }

    fun showPauseView() {
        ivPlay!!.setImageResource(R.mipmap.icon_play_2)
    }

    fun showPlayView() {
        ivPlay!!.setImageResource(R.mipmap.icon_play_start)
    }

    /**
     * Each getter returns the cached field and falls back to a lookup by id when that field is
     * null.
     */
    fun getTvCurrentDuration(): TextView? = tvCurrentDuration ?: view?.findViewById(R.id.tvCurrentDuration)
    fun getTvTotalDuration(): TextView? = tvTotalDuration ?: view?.findViewById(R.id.tvTotalDuration)
    /**
     * seekBar is never assigned in this class, so every read looks the bar up by id.
     */
    val innerSeekBar: SeekBar? get() = seekBar ?: view?.findViewById(R.id.appCompatSeekBar)
    val innerIvKeyPoint: ImageView? get() = ivKeyPoint ?: view?.findViewById(R.id.ivKeyPoint)
    val innerImageIconCheck: ImageView? get() = image_icon_check ?: view?.findViewById(R.id.image_icon_check)
    val innerImageIconCheckTop: ImageView? get() = image_icon_check_top ?: view?.findViewById(R.id.image_icon_check_top)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The height passed to the parent is always EXACTLY, whatever mode arrived.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(onMeasureHeight(heightMeasureSpec), MeasureSpec.EXACTLY))
    }

    private fun onMeasureHeight(heightMeasureSpec: Int): Int {
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            // An exact spec keeps its own size. Any other mode gives a fixed 30dp.
            return MeasureSpec.getSize(heightMeasureSpec)
        }
        // For example, wrap_content or an unspecified height yields 30dp converted to pixels.
        return ScreenUtils.dp2px(context, 30)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Re-registers every observer only on a reattach after a detach.
        if (detached) busObservers.forEach { it(true) }
        detached = false
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Removes every bus observer, since observeForever would otherwise keep calling into this
        // detached view.
        busObservers.forEach { it(false) }
        detached = true
    }

    init {
        // initView must run first: initListener sets click listeners on the views it finds, and
        // with them still null no click would be attached.
        initView()
        initListener()
    }

    /**
     * 购买商品  关闭
     */
    interface BuyShopListener {
        /**
         * Called with the current episode whenever a purchase prompt is needed, from a play tap or
         * from a close event.
         */
        fun onBuyShopListener(episodeResp: EpisodeResp)
        fun onAudioOut()
    }
}
