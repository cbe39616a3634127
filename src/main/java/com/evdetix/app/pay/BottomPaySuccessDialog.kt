/*
 * Bottom sheet shown after a successful payment, with a configured image and an action button
 * styled according to popType. init fills the views from pageShowConfigItem for the chosen
 * popType, and logic wires the close, "don't show again" and action buttons. The host context
 * becomes the callback on attach and is cleared on detach, and the action button calls it before
 * dismissing. The "don't show again" choice is stored through SPUtils under a key chosen by
 * isVipPay.
 */
package com.evdetix.app.pay

import android.content.Context
import android.graphics.Color
import android.util.Log
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.SPUtils
import com.evdetix.app.R
import com.evdetix.app.databinding.CommonDialogPaySuccessBinding
import com.evdetix.lib_base.help.AppHelper
import com.evdetix.lib_base.ui.delegate.FragmentDataBindingDelegate
import com.evdetix.lib_base.ui.dialog.BaseBottomDialogFragment
import com.evdetix.lib_common.bean.PageShowConfigItemBean
import com.evdetix.lib_common.utils.ToastUtils
import com.evdetix.lib_common.utils.image_utils.ImageLoaderManager

class BottomPaySuccessDialog(var isVipPay: Boolean, var pageShowConfigItem: PageShowConfigItemBean, var popType: String = "0") : BaseBottomDialogFragment() {

    interface Callback {
        fun jumpUri()
    }

    private val binding: CommonDialogPaySuccessBinding by FragmentDataBindingDelegate(CommonDialogPaySuccessBinding::class.java, this)
    var mCallback: Callback? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only a host context that implements Callback is used; otherwise mCallback stays null and
        // the action button just dismisses.
        if (context is Callback) {
            mCallback = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared so the dialog keeps no reference to the host after it detaches.
        mCallback = null
    }

    override fun init() {
        binding.textShowInfo.visibility=View.VISIBLE
        Log.d("zdl","====图片展示====="+ pageShowConfigItem)
        // popType "2", or any value other than "1", "3" and "4", leaves the views as inflated,
        // with the info text visible.
        if (popType=="1") {
            Log.d("zdl","====BottomPaySuccessDialog===42==")
            ImageLoaderManager.getInstance().loadUrl(pageShowConfigItem.appPayPopPic, binding.imageVipExplain)
            // Color.parseColor throws IllegalArgumentException on a malformed config string; the
            // fallback applies only when the field is null.
            binding.textAddNow.setBackgroundColor(Color.parseColor(pageShowConfigItem.wxGroupBtnBackgroundColor_v2?:"#ffff904a"))
            binding.textShowInfo.visibility=View.GONE
        }else if (popType=="2"){

        }else if (popType=="3"){
            Log.d("zdl","====BottomPaySuccessDialog===52==")
            ImageLoaderManager.getInstance().loadUrl(pageShowConfigItem.exclusive_service_images_dialog_v2, binding.imageVipExplain)
            binding.textAddNow.setBackgroundColor(Color.parseColor(pageShowConfigItem.wxButtonBackgroundColor_v2?:"#ffff904a"))
            binding.textShowInfo.text="我已添加小庐，不再显示"
            binding.flContent.setSolidColor(Color.parseColor(pageShowConfigItem.wxBackgorundColor_v2?:"#FFFFFF"))
        }else if (popType=="4"){
            Log.d("zdl","====BottomPaySuccessDialog===63==")
            ImageLoaderManager.getInstance().loadUrl(pageShowConfigItem.eommunication_group_diagram_dialog_v2, binding.imageVipExplain)
            binding.textAddNow.setBackgroundColor(Color.parseColor(pageShowConfigItem.wxGroupBtnBackgroundColor_v2?:"#3EBE62"))
            binding.textShowInfo.text="我已进群，不再显示"
            binding.flContent.setSolidColor(Color.parseColor(pageShowConfigItem.wxGroupBackgroundColor_v2?:"#FFFFFF"))
        }

    }

    override fun logic() {
        // In debug builds, a missing callback shows a toast and returns before any listener is
        // set, so no button responds; release builds go on and set them.
        if (mCallback == null && AppHelper.isDebug) {
            ToastUtils.makeShortText("请实现BottomPaySuccessDialog.Callback接口！")
            return
        }
        binding.ivDialogClose.setOnClickListener {
            dismiss()
        }

        //不再显示
        binding.textShowInfo.setOnClickListener {
            // Each key is only ever written as true in this class; nothing here reads or resets
            // it.
            if (isVipPay){
                SPUtils.getInstance().put("is_pay_dialog_vip", true)
            }else{
                SPUtils.getInstance().put("is_pay_dialog_shop", true)
            }
            dismiss()
        }

        binding.textAddNow.setOnClickListener {
            mCallback?.jumpUri()
            dismiss()
        }

    }

    override fun layoutResId(): Int {
        return R.layout.common_dialog_pay_success
    }

    override fun getHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }
}
