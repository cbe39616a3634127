/*
 * Fills the footer of a shared bill with a QR code and a second tip line. A QR image is either
 * generated on the device from a link or downloaded as a ready-made picture, depending on the
 * caller's flag.
 */
package com.evdetix.app.common.ui.weigets

import android.content.Context
import android.util.AttributeSet

import com.evdetix.app.common.databinding.ViewBillShareFooterBinding
import com.evdetix.lib_base.ext.dp
import com.evdetix.lib_base.ui.delegate.CustomViewDataBindingDelegate
import com.evdetix.lib_base.ui.view.BaseCustomView
import com.evdetix.lib_common.utils.BitmapUtils
import com.evdetix.lib_common.utils.image_utils.ImageLoaderManager

/**
 * @description 账单分享底部二维码
 */
class ShareBillFooterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseCustomView<String>(context, attrs, defStyleAttr) {

    private val binding: ViewBillShareFooterBinding by CustomViewDataBindingDelegate(ViewBillShareFooterBinding::class.java)

    /**
     * When isH5 is true the URL is encoded into a QR bitmap 60dp wide; when false it is treated as
     * an image address and loaded as is. A null or empty URL returns early, so any earlier image
     * stays in place.
     */
    fun setQRCode(shareUrl: String?, isH5: Boolean = true) {
        if (shareUrl.isNullOrEmpty()) return
        if (isH5) {
            val bp = BitmapUtils.createQRCode(shareUrl, 0, 60.dp, true)
            binding.ivCode.setImageBitmap(bp)
        } else {
            ImageLoaderManager.getInstance().loadUrl(shareUrl, binding.ivCode)
        }
    }

    /**
     * Goes through the default isH5 = true path, so the bound string is always encoded as a QR
     * code.
     */
    override fun initData(t: String) {
        setQRCode(t)
    }

    fun setTips2(text: String) {
        binding.tvTip2.text = text
    }
}
