/*
 * A full-height bottom dialog fragment shown after a payment, in one of two modes picked by
 * `isVipPay`. The VIP mode shows the exclusive-service image and a white close icon, while the
 * other mode shows the group image, each with its own button colour and label. `logic` wires three
 * buttons: close only dismisses, the label stores a per-mode "don't show again" flag, and "add
 * now" calls `Callback.jumpUri`, with every click dismissing first and then reporting to
 * analytics. The callback comes from a caller setting `mCallback` or from a host context that
 * implements `Callback`, and it is cleared on detach.
 */
package com.evdetix.app.common.ui.dialog

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.SPUtils
import com.evdetix.app.common.R
import com.evdetix.app.common.databinding.CommonDialogPaySuccessBinding
import com.evdetix.lib_base.help.AppHelper
import com.evdetix.lib_base.ui.delegate.FragmentDataBindingDelegate
import com.evdetix.lib_base.ui.dialog.BaseBottomDialogFragment
import com.evdetix.lib_common.bean.PageShowConfigItemBean
import com.evdetix.lib_common.utils.ToastUtils
import com.evdetix.lib_common.utils.image_utils.ImageLoaderManager
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class BottomPaySuccessDialog(
    var isVipPay: Boolean,
    var pageShowConfigItem: PageShowConfigItemBean,
) : BaseBottomDialogFragment() {
    interface Callback {
        fun jumpUri()
    }

    /**
     * May be set by the caller before showing. `onAttach` replaces it only when the host context
     * implements `Callback`, and `onDetach` always nulls it.
     */
    var mCallback: Callback? = null
    private val binding: CommonDialogPaySuccessBinding by FragmentDataBindingDelegate(
        CommonDialogPaySuccessBinding::class.java,
        this
    )

    override fun layoutResId(): Int {
        return R.layout.common_dialog_pay_success
    }

    override fun getHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun init() {
        if (isVipPay) {
            binding.ivDialogClose.setImageResource(R.mipmap.public_icon_white_close)
            ImageLoaderManager.getInstance()
                .loadUrl(pageShowConfigItem.exclusive_service_images_dialog, binding.imageVipExplain)
            // Falls back to a fixed colour when the config value is null. A malformed config
            // string makes `Color.parseColor` throw `IllegalArgumentException`.
            binding.textAddNow.setBackgroundColor(Color.parseColor(pageShowConfigItem.wxButtonBackgroundColor_v2 ?: "#ffff904a"))
            binding.textShowInfo.text = "我已添加小庐，不再显示"
        } else {
            binding.ivDialogClose.setImageResource(R.mipmap.icon_clone_2)
            ImageLoaderManager.getInstance()
                .loadUrl(pageShowConfigItem.eommunication_group_diagram_dialog, binding.imageVipExplain)
            binding.textAddNow.setBackgroundColor(Color.parseColor(pageShowConfigItem.wxGroupBtnBackgroundColor_v2 ?: "#3EBE62"))
            binding.textShowInfo.text = "我已进群，不再显示"
        }
    }

    override fun logic() {
        // In debug builds with no callback, this returns before any listener is attached, so none
        // of the three buttons respond. Release builds carry on, and "add now" then only
        // dismisses.
        if (mCallback == null && AppHelper.isDebug()) {
            ToastUtils.makeShortText("请实现BottomPaySuccessDialog.Callback接口！")
            return
        }
        binding.ivDialogClose.setOnClickListener { v: View ->
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
        binding.textShowInfo.setOnClickListener { v: View? ->
            if (isVipPay) {
                // Each mode writes its own key, so dismissing the VIP mode does not set the flag
                // for the other mode.
                SPUtils.getInstance().put("is_pay_dialog_vip", true)
            } else {
                SPUtils.getInstance().put("is_pay_dialog_shop", true)
            }
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
        binding.textAddNow.setOnClickListener { v: View ->
            if (mCallback != null) {
                mCallback!!.jumpUri()
            }
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Lets a host activity receive `jumpUri` without the caller wiring `mCallback` by hand.
        if (context is Callback) {
            mCallback = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Drops the reference so the dialog no longer holds the host after detaching.
        mCallback = null
    }
}
