/*
 * Shows a row of share buttons inflated from R.layout.view_share and wires each one to an action.
 * Three of them ask mCallback for share parameters through getUMParam, set the target platform on
 * the result and pass it to UMShareManager, so mCallback must be set before a tap or that tap does
 * nothing. The fourth button runs the clickBill lambda given at construction. setVisible shows or
 * hides each button on its own.
 */
package com.evdetix.app.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.evdetix.app.R
import com.evdetix.app.common.ui.dialog.ShareDialog
import com.evdetix.app.common.utils.share.UMShareManager
import com.evdetix.app.common.utils.share.strategy.impl.UrlStrategy
import com.evdetix.app.common.utils.share.strategy.impl.WXMinStrategy
import com.evdetix.lib_base.ext.UIUtils

class ShareView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val clickBill: () -> Unit = {},
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var view: View? = null
    private var tvShareVx: TextView? = null
    private var tvSharePy: TextView? = null
    private var tvShareSpace: TextView? = null
    private var tvShareBill: TextView? = null
    // Supplies the share parameters for each share button; while it is null, those three buttons
    // ignore taps.
    var mCallback: ShareDialog.Callback? = null

    init {
        initView()
    }

    private fun initView() {
        view =
            LayoutInflater.from(context).inflate(R.layout.view_share, this, true)
        // The ids are resolved once here; a missing id leaves that field null, and the later safe
        // calls then skip the button.
        tvShareVx = view?.findViewById(R.id.textview_share_wx)
        tvSharePy = view?.findViewById(R.id.textview_share_py)
        tvShareSpace = view?.findViewById(R.id.textview_share_space)
        tvShareBill = view?.findViewById(R.id.textview_share_bill)

        tvShareVx?.setOnClickListener {
            // The view's context must be an Activity, because the share call casts it to one.
            mCallback?.getUMParam(1) {
                it.platform = "weixin"
                UMShareManager.getInstance().share(context as Activity, it) {}
            }
        }
        tvSharePy?.setOnClickListener {
            mCallback?.getUMParam(2) {
                // For the circle and dingtalk targets, a WXMinStrategy is replaced by a
                // UrlStrategy that carries the same url; the weixin button keeps the strategy
                // exactly as the callback returned it.
                if (it.strategy is WXMinStrategy) {
                    val url = (it.strategy as WXMinStrategy).url
                    it.strategy = UrlStrategy().apply { this.url = url }
                }
                it.platform = "weixin_circle"
                UMShareManager.getInstance().share(context as Activity, it) {}
            }
        }
        tvShareSpace?.setOnClickListener {
            mCallback?.getUMParam(4) {
                if (it.strategy is WXMinStrategy) {
                    val url = (it.strategy as WXMinStrategy).url
                    it.strategy = UrlStrategy().apply { this.url = url }
                }
                it.platform = "dingtalk"
                UMShareManager.getInstance().share(context as Activity, it) {}
            }
        }
        tvShareBill?.setOnClickListener {
            // This button does not go through mCallback and does not share; it only runs the
            // lambda from the constructor.
            clickBill.invoke()
        }
    }

    fun setVisible(isShowVx: Boolean, isShowPy: Boolean, isShowSpace: Boolean, isShowBill: Boolean) {
        tvShareVx?.let { UIUtils.visible(it,isShowVx) }
        tvSharePy?.let { UIUtils.visible(it,isShowPy) }
        tvShareSpace?.let { UIUtils.visible(it,isShowSpace) }
        tvShareBill?.let { UIUtils.visible(it,isShowBill) }
    }
}
