/*
 * Renders the footer strip of a share poster: a QR code image with a tip line placed beside it.
 * The QR image comes either from a bitmap generated locally from a share link or from a remote
 * image URL, and initData routes its String into the generated-code path. The side the code sits
 * on is switched at runtime by rewriting constraints, and the constructor starts it in the
 * left-aligned mode.
 */
package com.evdetix.app.common.ui.weigets.poster

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintSet
import com.evdetix.app.common.R
import com.evdetix.app.common.databinding.ViewAdviserShareFooterBinding
import com.evdetix.lib_base.ext.UIUtils
import com.evdetix.lib_base.ui.delegate.CustomViewDataBindingDelegate
import com.evdetix.lib_base.ui.view.BaseCustomView
import com.evdetix.lib_common.utils.BitmapUtils
import com.evdetix.lib_common.utils.image_utils.ImageLoaderManager

class AdviserShareFooterView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseCustomView<String>(context, attrs, defStyleAttr) {
    private val binding: ViewAdviserShareFooterBinding by CustomViewDataBindingDelegate(ViewAdviserShareFooterBinding::class.java)

    init {
        showInitMode()
    }

    /**
     * With isH5 true the string is encoded as a 60dp QR bitmap that carries the launcher icon;
     * otherwise the string is treated as an image address and loaded into the same view.
     */
    fun setQRCode(shareUrl: String?, isH5: Boolean = true) {
        // Null or empty input returns early, leaving whatever ivCode already shows.
        if (shareUrl.isNullOrEmpty())
            return
        if (isH5) {
            val qrbmp = BitmapUtils.createQRCode(
                context,
                shareUrl,
                UIUtils.getDp(60),
                R.mipmap.ic_launcher
            )
            binding.ivCode.setImageBitmap(qrbmp)
        } else ImageLoaderManager.getInstance().loadUrl(shareUrl, binding.ivCode)
    }

    override fun initData(t: String) {
        setQRCode(t)
    }

    fun setTips2(text: String) {
        binding.tvTip2.text = text
    }

    fun showInitMode() {
        setMode(0)
    }

    /**
     * @param type 0:居左，1：居右
     */
    fun setMode(type: Int) {
        // Starts from a copy of the current constraints so that only the edges touched below
        // change; a type other than 0 or 1 reapplies them unchanged.
        val c = ConstraintSet()
        c.clone(binding.rootView)
        if (type == 0) {
            c.clear(R.id.ivCodeBg, ConstraintSet.END)
            c.clear(R.id.tvTip2, ConstraintSet.END)
            c.connect(R.id.ivCodeBg, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
            c.connect(R.id.tvTip2, ConstraintSet.START, R.id.ivCodeBg, ConstraintSet.END, UIUtils.getDp(16))
        } else if (type == 1) {
            c.clear(R.id.ivCodeBg, ConstraintSet.START)
            c.clear(R.id.tvTip2, ConstraintSet.START)
            c.connect(R.id.ivCodeBg, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
            c.connect(R.id.tvTip2, ConstraintSet.END, R.id.ivCodeBg, ConstraintSet.START, UIUtils.getDp(16))
        }
        c.applyTo(binding.rootView)
    }
}
