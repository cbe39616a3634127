/*
 * Binds a StatusMarkImageEntity onto its layout. initData shows the selection border and loads the
 * picture with a stroked border and a placeholder. It then styles the status tag, shows or hides
 * it, and toggles the lock overlay. Each of these parts is set both ways, so binding the same view
 * to another entity overwrites them all. hideShadow is separate and only hides.
 */
package com.evdetix.app.common.ui.weigets

import android.content.Context
import android.util.AttributeSet
import com.evdetix.app.common.R
import com.evdetix.app.common.data.entity.StatusMarkImageEntity
import com.evdetix.app.common.databinding.ViewStatusMarkImageBinding
import com.evdetix.lib_base.ext.dp
import com.evdetix.lib_base.ext.visible
import com.evdetix.lib_base.ui.delegate.CustomViewDataBindingDelegate
import com.evdetix.lib_base.ui.view.BaseCustomView
import com.evdetix.lib_base.utils.ResUtils
import com.evdetix.lib_common.utils.image_utils.ImageLoaderManager
import com.lxj.androidktx.core.gone

class StatusMarkImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseCustomView<StatusMarkImageEntity>(
    context,
    attrs, defStyleAttr
) {
    private val binding: ViewStatusMarkImageBinding by CustomViewDataBindingDelegate(
        ViewStatusMarkImageBinding::class.java
    )
    override fun initData(t: StatusMarkImageEntity) {
        binding.apply {
            stvBorder.visible(t.isCheck)
            ImageLoaderManager.getInstance().loadHttpStrokeBorder(
                t.picUrl,
                ivImg,
                R.mipmap.public_default_vertical,
                4.dp,
                1.dp,
                ResUtils.getResColor(R.color.public_color_0xffeeeeee)
            )

            // Only a hintStatus of exactly "3" picks the second colour pair. Null, empty or any
            // other value gets the first pair, so the null check adds no extra case.
            if (t.hintStatus.isNullOrEmpty() || t.hintStatus != "3") {
                binding.stvStatus.setTextColor(ResUtils.getResColor(R.color.public_black))
                stvStatus.setSolidAndClickColor(R.color.public_color_0xfffff771)
            } else {
                binding.stvStatus.setTextColor(ResUtils.getResColor(R.color.public_color_0xffd0021b))
                stvStatus.setSolidAndClickColor(R.color.public_color_0xfffbe7ea)
            }

            // The tag colours above are applied even when the hint is empty and the tag is hidden
            // here.
            if (t.hint.isNullOrEmpty()) {
                stvStatus.visible(false)
            } else {
                stvStatus.text = t.hint
                stvStatus.visible(true)
            }

            // The mask and the lock icon always switch together.
            if (t.showLock) {
                viewMask.visible(true)
                ivLock.visible(true)
            } else {
                viewMask.visible(false)
                ivLock.visible(false)
            }
        }


    }

    /**
     * 隐藏阴影
     */
    fun hideShadow() {
        binding.viewShadow.gone()
    }
}
