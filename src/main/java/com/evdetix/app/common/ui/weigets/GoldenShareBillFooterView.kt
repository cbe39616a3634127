/*
 * Shows the QR code at the bottom of a share poster, with the layout reached through a
 * view-binding delegate. setQRCode either draws a QR bitmap from a link or loads the string as an
 * image URL, and initData sends bound data down the same path.
 */
package com.evdetix.app.common.ui.weigets

import android.content.Context
import android.util.AttributeSet
import com.evdetix.app.common.databinding.GoldenViewBillShareFooterBinding
import com.evdetix.lib_base.ext.dp
import com.evdetix.lib_base.ui.delegate.CustomViewDataBindingDelegate
import com.evdetix.lib_base.ui.view.BaseCustomView
import com.evdetix.lib_common.utils.BitmapUtils
import com.evdetix.lib_common.utils.image_utils.ImageLoaderManager

/**
 *黄金地带分享布局底部
 */
class GoldenShareBillFooterView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
) :
        BaseCustomView<String>(context, attrs, defStyleAttr) {

    private val binding: GoldenViewBillShareFooterBinding by CustomViewDataBindingDelegate(GoldenViewBillShareFooterBinding::class.java)
    /**
     * 设置二维码
     */
    fun setQRCode(shareUrl: String?, isH5: Boolean = true) {//二维码
        // A null or empty link leaves the current image unchanged.
        if (shareUrl.isNullOrEmpty()) return
        if (isH5) {
            val createQRCode = BitmapUtils.createQRCode(shareUrl, 0, 60.dp, true)
            binding.ivCode.setImageBitmap(createQRCode)
        } else {
            // In the non-H5 case the string is treated as an image URL and loaded into the same
            // view.
            ImageLoaderManager.getInstance().loadUrl(shareUrl, binding.ivCode)
        }
    }

    override fun initData(data: String) {
        // Uses the default isH5, so data bound this way always goes through QR generation.
        setQRCode(data)
    }

}
