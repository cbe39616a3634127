/*
 * Bottom sheet shown after payment, with a name, an avatar and a button that leads on through the
 * host's callback. init puts name into the text view and loads avater with Glide. logic makes the
 * outside area and the close image dismiss the sheet, and makes the action button call the
 * callback and then dismiss. mCallback is set on attach only when the context implements Callback,
 * and it is cleared on detach.
 */
package com.evdetix.app.pay

import android.content.Context
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.evdetix.app.R
import com.evdetix.app.databinding.CommonDialogPaySuccessReadBinding
import com.evdetix.lib_base.help.AppHelper
import com.evdetix.lib_base.ui.delegate.FragmentDataBindingDelegate
import com.evdetix.lib_base.ui.dialog.BaseBottomDialogFragment
import com.evdetix.lib_common.utils.ToastUtils

class BottomPaySuccessReadDialog(var name: String, var avater: String) : BaseBottomDialogFragment() {

    interface Callback {
        fun jumpUri()
    }

    private val binding: CommonDialogPaySuccessReadBinding by FragmentDataBindingDelegate(CommonDialogPaySuccessReadBinding::class.java, this)
    var mCallback: Callback? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is Callback) {
            mCallback = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        mCallback = null
    }

    override fun init() {
        binding.textView4.setText(name)
        Glide.with(this).load(avater).into(binding.imageHeadZujiao)
    }

    override fun logic() {
        // Debug builds with no callback show a toast that names the other dialog's interface, and
        // no view gets a listener.
        if (mCallback == null && AppHelper.isDebug) {
            ToastUtils.makeShortText("请实现BottomPaySuccessDialog.Callback接口！")
            return
        }
        binding.clickView.setOnClickListener {
            dismiss()
        }
        binding.imageRightFinish.setOnClickListener {
            dismiss()
        }

        binding.textZhujiao.setOnClickListener {
            mCallback?.jumpUri()
            dismiss()
        }
    }

    override fun layoutResId(): Int {
        return R.layout.common_dialog_pay_success_read
    }

    override fun getHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }
}
