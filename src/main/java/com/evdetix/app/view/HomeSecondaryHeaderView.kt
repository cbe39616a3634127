package com.evdetix.app.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.evdetix.app.bean.HomeSecondaryTopBean
import com.evdetix.app.databinding.LayoutHomeSecondaryHeaderBinding

/**
 * Header of the secondary home pages (good course, exclusive, treasure): the page's top image with
 * its title and subtitle drawn over it in the page's text color.
 */
class HomeSecondaryHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding = LayoutHomeSecondaryHeaderBinding.inflate(LayoutInflater.from(context), this, true)

    fun setData(bean: HomeSecondaryTopBean) {
        binding.ivImg.setImageResource(bean.imgId)
        binding.tvTitle.text = bean.title
        binding.tvSubTitle.text = bean.subTitle
        val color = ContextCompat.getColor(context, bean.titleColor)
        binding.tvTitle.setTextColor(color)
        binding.tvSubTitle.setTextColor(color)
    }
}
