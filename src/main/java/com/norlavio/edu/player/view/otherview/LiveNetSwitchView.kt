/*
 * Shows a network-error overlay with a reload control above the live player. The host registers a
 * callback through initNetSwitchListener, which sends NetErrType.TYPE_RELOAD when reload is tapped
 * and swallows every other touch on the overlay. setOrientation restyles text sizes, top margin
 * and button size for portrait or landscape.
 */
package com.norlavio.edu.player.view.otherview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import com.norlavio.edu.player.R
import com.norlavio.edu.player.ext.reSize
import com.norlavio.edu.player.listener.OrientationListener
import com.evdetix.lib_base.ext.UIUtils
import com.lxj.androidktx.core.margin

class LiveNetSwitchView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr), OrientationListener {

    private var view: View? = null
    private var rlNetErr: RelativeLayout? = null
    private var tvVideoReload: AppCompatTextView? = null
    private var ivVideoReload: AppCompatTextView? = null

    init {
        initView()
    }

    private fun initView() {
        // Because attachToRoot is true, inflate returns this layout itself, so view is the overlay
        // root and the touch listener set later covers the whole overlay.
        view = LayoutInflater.from(context).inflate(R.layout.view_live_netswitch, this,true)
        rlNetErr = view?.findViewById(R.id.rlNetErr)
        tvVideoReload = view?.findViewById(R.id.tvVideoReload)
        ivVideoReload = view?.findViewById(R.id.ivVideoReload)
    }

    /**
     * 初始化切换网络监听
     */
    fun initNetSwitchListener(block: (Int) -> Unit) {
        ivVideoReload?.setOnClickListener {
            block.invoke(NetErrType.TYPE_RELOAD)
        }
        // 拦截触摸事件，不向下层传递
        view?.setOnTouchListener { _, _ ->
            return@setOnTouchListener true
        }
    }

    override fun setOrientation(orientation: Int) {
        // Only the value 1 selects the smaller portrait sizes; every other orientation value falls
        // through to the larger landscape sizes.
        if (orientation == 1) {
            //竖屏
            tvVideoReload?.textSize = 18f
            ivVideoReload?.textSize = 16f
            ivVideoReload?.margin(0, UIUtils.getDp(30), 0, 0)
            ivVideoReload?.reSize(76, 32)
        } else {
            //横屏
            tvVideoReload?.textSize = 20f
            ivVideoReload?.textSize = 18f
            ivVideoReload?.margin(0, UIUtils.getDp(60), 0, 0)
            ivVideoReload?.reSize(136, 46)
        }
    }
}
