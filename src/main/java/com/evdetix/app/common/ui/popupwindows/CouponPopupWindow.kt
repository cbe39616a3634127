/*
 * Shows a coupon banner that slides in from the top with a title and hint, logs an analytics
 * exposure when shown, and closes itself after five seconds, on a tap of tv_know, or when
 * dismissPopup is called. showPopup builds an XPopup with this view as its custom content, then
 * logs the exposure and starts the lazily created countdown. dismissPopup and dismiss both cancel
 * that timer, so a popup closed early is not dismissed again when onFinish fires. Constructor
 * values are stored first and copied into the views in onCreate; setData changes them later.
 */
package com.evdetix.app.common.ui.popupwindows

import android.content.Context
import android.os.CountDownTimer
import android.widget.TextView

import com.evdetix.app.common.R
import com.evdetix.lib_base.ext.UIUtils
import com.evdetix.lib_common.SensorsManager
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.PositionPopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

/*
*
*@ClassName:CouponPopupWindow
*@Description: 弹窗优惠券
*/

class CouponPopupWindow(context: Context, id: String?, name: String?, title: String?, hint: String?) :
    PositionPopupView(context) {

    private var tvTitle: TextView? = null
    private var tvSubTitle: TextView? = null
    private var tvKnow: TextView? = null

    private var mName = ""
    private var mTitle = ""
    private var mHint = ""
    private var mId = ""

    var listener:OnListener?=null

    private var totalTime = 5000L

    /**
     * Nulls become empty strings, so the views and the analytics call in showPopup never get null.
     */
    init {
        this.mId = id ?: ""
        this.mTitle = title ?: ""
        this.mName = name ?: ""
        this.mHint = hint ?: ""
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_coupon
    }

    override fun getPopupWidth(): Int {
        return resources.displayMetrics.widthPixels
    }

    override fun onCreate() {
        super.onCreate()

        tvTitle = findViewById(R.id.tv_coupon_title)
        tvSubTitle = findViewById(R.id.tv_coupon_subTitle)

        // mName is never displayed; it only goes to the analytics event in showPopup.
        tvTitle?.text = mTitle
        tvSubTitle?.text = mHint
        tvKnow = findViewById(R.id.tv_know)
        tvKnow?.setOnClickListener {
            dismissPopup()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    override fun dismiss() {
        super.dismiss()
        countDownTimer.cancel()
    }

    /**
     * The views are null until onCreate has run, so an earlier call only stores mId and mTitle.
     * mHint is not updated here, so onCreate would still show the constructor's hint.
     */
    fun setData(id: String?, title: String?, hint: String?) {
        mId = id ?: ""
        mTitle = title ?: ""
        tvTitle?.text = title ?: ""
        tvSubTitle?.text = hint ?: ""
    }

    /**
     * Built on first use, reading totalTime at that moment, which is 5000 ms with 1000 ms ticks.
     * Only onFinish does anything.
     */
    private val countDownTimer by lazy {
        object : CountDownTimer(totalTime, 1000) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                dismissPopup()
            }
        }
    }

    /**
     * page, contentName, contentType and contentId only feed the exposure event; they do not
     * change the popup.
     */
    fun showPopup(page: String, contentName: String, contentType: String, contentId: String?, isLightStatusBar: Boolean) {
        XPopup.Builder(context)
            .popupAnimation(PopupAnimation.TranslateFromTop)
            .hasShadowBg(false)
            .hasStatusBar(true)
            .isLightStatusBar(isLightStatusBar)
            .isCenterHorizontal(true)
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(false)
            .isClickThrough(true)
            .isTouchThrough(true)
            .offsetY(UIUtils.getDp(40))
            .animationDuration(500)
            .popupWidth(resources.displayMetrics.widthPixels)
            .asCustom(this)
            .show()
        // One exposure is logged per showPopup call, after show() is requested.
        SensorsManager.newInstance().showCoupon(page, contentName, contentType, contentId, mName, mId)
        countDownTimer.start()
    }

    /**
     * The timer is cancelled first, so a manual close stops the later auto-dismiss. The isShow
     * check makes a repeat call do nothing.
     */
    fun dismissPopup() {
        countDownTimer.cancel()
        if (isShow) {
            smartDismiss()
        }
    }

    /**
     * The listener is told before the default handling, which closes the popup because
     * dismissOnBackPressed(true) is set.
     */
    override fun onBackPressed(): Boolean {
        listener?.onBackPressedListener()
        return super.onBackPressed()
    }
    interface OnListener{
        fun onBackPressedListener()
    }
}
