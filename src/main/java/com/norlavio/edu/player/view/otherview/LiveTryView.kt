/*
 * Overlays the player when a trial preview ends, offering buy or login, replay, or going back.
 * initRetryListener connects these controls to one Int callback, taking codes from ReTryType and
 * CompleteEventType; replay and back hide the overlay before they call it. refreshData picks the
 * button text from the login state and runs once at construction. updateText switches the lead
 * text between club and purchase wording, and setOrientation restyles the overlay for portrait or
 * landscape.
 */
package com.norlavio.edu.player.view.otherview

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.norlavio.edu.player.R
import com.norlavio.edu.player.ext.reSize
import com.norlavio.edu.player.listener.OrientationListener
import com.evdetix.lib_base.ext.UIUtils
import com.evdetix.lib_common.utils.UserManager
import com.lxj.androidktx.core.margin

class LiveTryView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr), OrientationListener {

    private var view: View? = null
    private var tvBuyLeading: TextView? = null
    private var tvLoginAndBuy: TextView? = null
    private var tvBack: ImageView? = null
    private var llRePlay: LinearLayoutCompat? = null
    private var ivRePlay: ImageView? = null
    private var tvRePlay: TextView? = null

    init {
        initView()
    }

    private fun initView() {
        // With attachToRoot true, inflate returns this layout, so view is the overlay root that
        // later receives the touch-consuming listener.
        view = LayoutInflater.from(context).inflate(R.layout.view_live_try, this,true)
        tvBuyLeading = view?.findViewById(R.id.tvBuyLeading)
        tvLoginAndBuy = view?.findViewById(R.id.tvLoginAndBuy)
        tvBack = view?.findViewById(R.id.tvBack)
        llRePlay = view?.findViewById(R.id.llRePlay)
        ivRePlay = view?.findViewById(R.id.ivRePlay)
        tvRePlay = view?.findViewById(R.id.tvRePlay)

        // This runs after the lookups so tvLoginAndBuy is already bound. Call it again when the
        // login state changes, because nothing else updates this text.
        refreshData()
    }

    fun updateText(isCLUB:Boolean) {
        Log.d("试看", "=====LiveTryView====53==============加入读书会后解锁全部====")
        // True shows the text for joining the club to unlock everything; false shows the text for
        // buying this content to watch it all.
        if (isCLUB)
            tvBuyLeading?.text = "加入示例CLUB解锁全部"
        else
            tvBuyLeading?.text = "购买此内容可全部观看"
    }

    fun initRetryListener(block: (Int) -> Unit) {
        // 拦截触摸事件，不向下层传递
        view?.setOnTouchListener { _, _ ->
            return@setOnTouchListener true
        }
        tvBuyLeading?.setOnClickListener {
        }
        tvLoginAndBuy?.setOnClickListener {
            block.invoke(ReTryType.TYPE_LOGIN_BUY)
        }
        llRePlay?.setOnClickListener {
            // INVISIBLE hides the overlay and stops it taking touches while keeping its layout
            // space, and the host is told to replay afterward.
            visibility = View.INVISIBLE
            block.invoke(ReTryType.TYPE_REPLAY)
        }
        tvBack?.setOnClickListener {
            visibility = View.INVISIBLE
            block.invoke(CompleteEventType.TYPE_BACK)
        }
    }

    fun setRePlayViewVisible(isRePlayViewVisible: Boolean) {
        // GONE, unlike INVISIBLE, gives up the replay row's space so it takes no room in the
        // layout.
        if (isRePlayViewVisible)
            //展示重播布局
            llRePlay?.visibility = View.VISIBLE
        else
            // 隐藏重播布局
            llRePlay?.visibility = View.GONE
    }

    fun refreshData() {
        if (UserManager.newInstance().isLogin()) {
            //已登录
            tvLoginAndBuy?.text = "购买此内容"
        } else {
            // 未登录
            tvLoginAndBuy?.text = "登录/购买此内容"
        }
    }


    /**
     * 切换屏幕
     */
    override fun setOrientation(orientation: Int) {
        // Only 1 selects portrait sizes; any other value gets the larger landscape sizes along
        // with a different close icon and padding.
        if (orientation == 1) {
            //竖屏
            tvBack?.setPadding(UIUtils.getDp(5),UIUtils.getDp(10),UIUtils.getDp(5),UIUtils.getDp(10))
            tvBack?.setImageResource(R.mipmap.icon_down_close)
            tvBuyLeading?.textSize = 18f
            tvLoginAndBuy?.textSize = 14f
            tvRePlay?.textSize = 14f
            tvLoginAndBuy?.reSize(145, 36)
            ivRePlay?.reSize(20, 18)
            tvRePlay?.margin(UIUtils.getDp(6), 0, 0, 0)
            tvLoginAndBuy?.margin(0, UIUtils.getDp(26), 0, 0)
            llRePlay?.margin(0, UIUtils.getDp(26), 0, 0)
        } else {
            //横屏
            tvBack?.setPadding(UIUtils.getDp(9),UIUtils.getDp(5),UIUtils.getDp(9),UIUtils.getDp(5))
            tvBack?.setImageResource(R.mipmap.icon_down_close_horization)
            tvBuyLeading?.textSize = 20f
            tvLoginAndBuy?.textSize = 16f
            tvRePlay?.textSize = 20f
            tvLoginAndBuy?.reSize(220, 46)
            ivRePlay?.reSize(27, 24)
            tvRePlay?.margin(UIUtils.getDp(10), 0, 0, 0)
            tvLoginAndBuy?.margin(0, UIUtils.getDp(50), 0, 0)
            llRePlay?.margin(0, UIUtils.getDp(50), 0, 0)
        }
    }
}
