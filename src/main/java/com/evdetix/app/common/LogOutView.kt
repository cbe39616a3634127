/*
 * Shows the message passed to initData as a dialog body. Tapping the negative button calls
 * dismissDia, which only forwards to mOnDismissListener, and then records the click for Sensors
 * analytics. The host must set mOnDismissListener before the button can close anything.
 */
package com.evdetix.app.common

import android.content.Context
import android.util.AttributeSet
import com.evdetix.app.common.databinding.CommonDialogLogoutBinding
import com.evdetix.lib_base.ui.delegate.CustomViewDataBindingDelegate
import com.evdetix.lib_base.ui.dialog.BaseDialogFragment
import com.evdetix.lib_base.ui.view.BaseCustomView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

/**
 * @desc: 弹窗
 */
class LogOutView : BaseCustomView<String> {
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    private val binding: CommonDialogLogoutBinding by CustomViewDataBindingDelegate(
        CommonDialogLogoutBinding::class.java
    )
    /**
     * Stays null until the host assigns it, so dismissDia does nothing until then.
     */
    var mOnDismissListener: BaseDialogFragment.OnDismissListener? = null

    override fun initData(t: String) {
        binding.dialogTvMessage.text = t
        binding.dialogLlNegativeButton.setOnClickListener {
           dismissDia()
           SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    fun dismissDia(isResume:Boolean = true){
        mOnDismissListener?.let {
            it.onDismiss()
        }
    }

}
