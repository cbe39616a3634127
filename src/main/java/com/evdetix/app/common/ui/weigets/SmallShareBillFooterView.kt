/*
 * Builds the footer of a share-bill poster: a QR code, one or two lines of tip text and a logo.
 * initData forwards its string to setQRCode. That call either generates a QR bitmap from the
 * string or loads the string as an image URL. setSize and setColor apply only non-null arguments,
 * so a caller can adjust one element and keep the layout's values for the rest.
 */
package com.evdetix.app.common.ui.weigets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import com.evdetix.app.common.R
import com.evdetix.app.common.databinding.SmallViewBillShareFooterBinding
import com.evdetix.lib_base.ext.dp
import com.evdetix.lib_base.ui.delegate.CustomViewDataBindingDelegate
import com.evdetix.lib_base.ui.view.BaseCustomView
import com.evdetix.lib_common.utils.BitmapUtils
import com.evdetix.lib_common.utils.image_utils.ImageLoaderManager
import com.lxj.androidktx.core.gone
import com.lxj.androidktx.core.widthAndHeight

/**
 * 分享账单 footer
 */
class SmallShareBillFooterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseCustomView<String>(context, attrs, defStyleAttr) {
    private val binding by CustomViewDataBindingDelegate<SmallViewBillShareFooterBinding>(SmallViewBillShareFooterBinding::class.java)

    /**
     * 设置二维码旁第一行提示内容
     */
    fun setTip1(tip: String) {
        binding.tvTip.text = tip
    }

    fun setBottomGravity() {
    }

    /**
     * 隐藏底部提示
     */
    fun setVisitionBottomTip() {
        binding.tvTip2.visibility = View.GONE
    }

    /**
     * 设置底部提示内容
     */
    fun setTip2(tip: String) {
        binding.tvTip2.text = tip
    }

    /**
     * 海报中各个元素大小的更改
     * @param tip1TextSize  二维码旁边第一行文本的大小
     * @param tip2TextSize  底部第二行文本大小
     * @param qrcodeSize  二维码大小
     * @param isCircleBg 二维码是否需要圆背景，默认不需要
     */
    fun setSize(
        tip1TextSize: Float? = null,
        tip2TextSize: Float? = null,
        qrcodeSize: Int? = null,
        isCircleBg: Boolean = false
    ) {
        // A null argument leaves the size from the layout untouched.
        tip1TextSize?.let {
            binding.tvTip.textSize = it
        }
        tip2TextSize?.let {
            binding.tvTip2.textSize = it
        }
        qrcodeSize?.let {
            binding.ivCode.widthAndHeight(it, it)
        }
        // The local named radius is really the container's width: QR side plus 6dp padding, or
        // 52dp when no size was given. The corner is half that plus 1dp, so the container renders
        // as a full circle. At density 3 with qrcodeSize 100px: 100 + 18 = 118, and 118 / 2 + 3 =
        // 62px.
        if (isCircleBg) {
            val radius = if (qrcodeSize != null) {
                qrcodeSize + 6.dp
            } else {
                52.dp
            }
            binding.qrContainer.setup(corner = radius / 2 + 1.dp)
        }
    }

    /**
     * 设置文本颜色
     */
    fun setColor(
        @ColorInt tip1Color: Int? = null,
        @ColorInt tip2Color: Int? = null
    ) {
        tip1Color?.let {
            binding.tvTip.setTextColor(it)
        }
        tip2Color?.let {
            binding.tvTip2.setTextColor(it)
        }
    }

    /**
     * 设置二维码
     */
    fun setQRCode(shareUrl: String?, isH5: Boolean = true) {
        // A null or empty string returns early, leaving whatever image ivCode already shows.
        if (shareUrl.isNullOrEmpty()) {
            return
        }
        // isH5 defaults to true, so initData always generates a QR bitmap. Loading the string as
        // an image URL requires an explicit false.
        if (isH5) {
            // The bitmap is always generated at 87dp, independent of any qrcodeSize set through
            // setSize.
            val bitmap = BitmapUtils.createQRCode(context, shareUrl, 87.dp, R.mipmap.ic_launcher)
            binding.ivCode.setImageBitmap(bitmap)
        } else {
            ImageLoaderManager.getInstance().loadUrl(shareUrl, binding.ivCode)
        }
    }

    override fun initData(t: String) {
        setQRCode(t)
    }

    fun hideLogo() {
        binding.ivIcon.gone()
    }
}
