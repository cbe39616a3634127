/*
 * Provides a full-size overlay layer for live playback that consumes all touches and briefly shows
 * a network-change notice while it is attached to a window. On attach, it adds the lazily inflated
 * notice view as a child once and registers a forever-observer on the "NET_STATE_CHANGE" bus
 * event. On detach, it removes that observer. Each event sets the notice text according to
 * NetWorkUtils.noWifi and plays a one-second fade-out.
 */
package com.norlavio.edu.player.view.contentview

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import com.norlavio.edu.player.R
import com.norlavio.edu.player.listener.OrientationListener
import com.evdetix.lib_network.utils.NetWorkUtils
import com.jeremyliao.liveeventbus.LiveEventBus

class LiveContentView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
    private val owner : LifecycleOwner? = null
) :
    RelativeLayout(context, attrs, defStyleAttr), OrientationListener {

    /**
     * The view is inflated without a parent, so its size comes from the MATCH_PARENT params that
     * addSubView gives it.
     */
    private val netChangeView by lazy {
        LayoutInflater.from(context)
            .inflate(R.layout.view_live_sub_content, null, false)
    }

    private var view: View? = null

    /**
     * The observer is kept so onDetachedFromWindow can remove the same instance it registered. It
     * is null while the view is detached.
     */
    private var netStateObserver: Observer<Boolean>? = null


    init {
        initView()
    }

    private fun initView() {
        // Inflating with attachToRoot set to true returns this layout itself, so the touch
        // listener below covers the whole view.
        view = LayoutInflater.from(context).inflate(R.layout.view_live_content, this, true)
        // 拦截触摸事件，避免穿透到下层
        view?.setOnTouchListener(OnTouchListener { v, event -> true })
    }

    /**
     * A null view is ignored. Every added child fills this layout.
     */
    fun addSubView(view: View?) {
        view?.apply {
            val params = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
            addView(this, params)
        }
    }

    override fun setOrientation(orientation: Int) {

    }

    /**
     * The view is made visible, then its alpha fades from 1 to 0 over 1000 ms. It stays VISIBLE at
     * alpha 0, and each new event restarts the fade from fully opaque.
     */
    private fun showControllerAnim(view: View) {
        view.visibility = View.VISIBLE
        val fadeOut = ObjectAnimator.ofFloat(view, "alpha", 1f, 0f)

        var animSet = AnimatorSet()
        animSet
            .setDuration(1000)
            .apply {
                playTogether(fadeOut)
            }
        animSet.start()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        netChangeView.visibility = View.GONE
        // The parent check stops repeated attaches from adding the same child twice, which addView
        // would reject.
        if (netChangeView.parent == null) {
            addSubView(netChangeView)
        }
        // observeForever is not tied to any lifecycle, so this observer stays active until
        // onDetachedFromWindow removes it.
        netStateObserver = Observer<Boolean> {
            if (NetWorkUtils.noWifi(context)) {
                netChangeView.findViewById<TextView>(R.id.tvNetSwitchInfo).text =
                    "正在使用非WIFI网络~"
            } else {
                netChangeView.findViewById<TextView>(R.id.tvNetSwitchInfo).text =
                    "已切换至WIFI环境播放"
            }
            showControllerAnim(netChangeView)
        }.also { LiveEventBus.get("NET_STATE_CHANGE", Boolean::class.java).observeForever(it) }
    }

    override fun onDetachedFromWindow() {
        netStateObserver?.let {
            LiveEventBus.get("NET_STATE_CHANGE", Boolean::class.java).removeObserver(it)
        }
        netStateObserver = null
        super.onDetachedFromWindow()
    }

}
