/*
 * Bottom-sheet dialog that shows a title and lets the user share to WeChat chat or Moments through
 * UMShareManager. Share parameters come from a Callback, which is either set on mCallback or
 * picked up in onAttach when the host context implements it, and onDetach clears it. Each tap asks
 * the callback for parameters by type, sets the platform, shares, then dismisses.
 */
package com.evdetix.app.view

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.evdetix.app.R
import com.evdetix.app.common.utils.share.UMShareManager
import com.evdetix.app.common.utils.share.UMShareParams
import com.evdetix.app.common.utils.share.strategy.impl.UrlStrategy
import com.evdetix.app.common.utils.share.strategy.impl.WXMinStrategy
import com.evdetix.app.databinding.DialogSoundReadmaterialShareLayoutBinding
import com.evdetix.lib_base.help.AppHelper
import com.evdetix.lib_base.ui.delegate.FragmentDataBindingDelegate
import com.evdetix.lib_base.ui.dialog.BaseBottomDialogFragment
import com.evdetix.lib_common.utils.ToastUtils

class ShareSnatchDialog private constructor() : BaseBottomDialogFragment() {

    private val binding by FragmentDataBindingDelegate(DialogSoundReadmaterialShareLayoutBinding::class.java, this)

    var mCallback: Callback? = null
    private var shareDialogTitle: String? = null
    private var shareBill = false
    private var mBillBitmap: Bitmap? = null

    /**
     * newInstance stores the title under "dialogTitle", and a missing key leaves the title null.
     */
    override fun getBundle(bundle: Bundle) {
        super.getBundle(bundle)
        shareDialogTitle = bundle.getString("dialogTitle")
    }

    override fun init() {
        binding.clickView.setOnClickListener {
            dismissDia()
        }
        binding.tvWechat.setOnClickListener {
            // Type 1 is chat. The dialog only dismisses once the callback invokes success, so a
            // callback that never answers leaves it open.
            mCallback?.getSnatchUMParam(1) {
                it.platform = "weixin"
                UMShareManager.getInstance().share(requireActivity(), it) {

                }
                dismissDia()
            }
        }
        binding.tvWechatCicle.setOnClickListener {
            // Type 2 is Moments.
            mCallback?.getSnatchUMParam(2) {
                // Moments cannot open mini programs, so share the mini program's web URL instead
                val urlStrategy = it.strategy
                if (urlStrategy is WXMinStrategy) {
                    val furl = urlStrategy.url
                    val urlStrategy = UrlStrategy()
                    urlStrategy.url = furl
                    it.strategy = urlStrategy
                }
                it.platform = "weixin_circle"
                UMShareManager.getInstance().share(requireActivity(), it) {

                }
                dismissDia()
            }
        }
        binding.tvCancel.setOnClickListener {
            dismissDia()
        }
    }

    override fun logic() {
        // Only debug builds toast and skip setting the title when no callback exists. Release
        // builds set the title, and the share taps then do nothing.
        if (mCallback == null && AppHelper.isDebug())
        {
            ToastUtils.makeShortText("请实现ShareSnatchDialog.Callback接口！")
            return
        }

        binding.tvShareTitle.text=shareDialogTitle

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If the host does not implement Callback, any callback assigned before attach is kept.
        if (context is Callback) {
            mCallback = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Drops the host reference so a detached dialog cannot call into it.
        mCallback = null
    }

    override fun layoutResId(): Int {
        return R.layout.dialog_sound_readmaterial_share_layout
    }

    override fun getHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    companion object {
        /**
         * With the constructor private, this is the only way to create the dialog, and the title
         * travels in fragment arguments rather than a field.
         */
        fun newInstance(
            dialogTitle: String?,
        ): ShareSnatchDialog {

            val fragment = ShareSnatchDialog()
            fragment.arguments = bundleOf("dialogTitle" to dialogTitle)
            return fragment
        }

    }

    fun setClose() {
        dismissDia()
    }


    interface Callback {
        fun getSnatchUMParam(type: Int, success: (UMShareParams) -> Unit)
    }



}
