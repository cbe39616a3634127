/*
 * Lays out image entries in one horizontal row of equal-width cells, with the cell count rounded
 * up to a multiple of num. initData clears the row and builds one weighted RoundedImageView per
 * cell. It loads each entry's url into the first t.size cells and leaves the rest blank. Clicks on
 * the loaded cells are wired to mOnItemClickAction with the entry's index.
 */
package com.evdetix.app.mall.view.weigets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView

import androidx.appcompat.widget.LinearLayoutCompat

import com.evdetix.app.common.ui.weigets.roundedimageview.RoundedImageView
import com.evdetix.app.mall.R
import com.evdetix.app.mall.data.entity.MallTemplateEntity
import com.evdetix.app.mall.databinding.MallViewImagesBinding
import com.evdetix.lib_base.ext.UIUtils
import com.evdetix.lib_base.ui.delegate.CustomViewDataBindingDelegate
import com.evdetix.lib_base.ui.view.BaseCustomView
import com.evdetix.lib_common.utils.image_utils.ImageLoaderManager
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class MallMultipleHorizontalImgForNumView @JvmOverloads constructor(
    val num: Int,
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): BaseCustomView<List<MallTemplateEntity.ImageList>>(context, attrs, defStyleAttr){

    private val binding: MallViewImagesBinding by CustomViewDataBindingDelegate(MallViewImagesBinding::class.java)

    init {
        binding.rootView.orientation = LinearLayoutCompat.HORIZONTAL
    }

    override fun initData(t: List<MallTemplateEntity.ImageList>) {
        // An empty list returns before removeAllViews, so the views from the previous call stay
        // shown.
        if (t.isNullOrEmpty()) {
            return
        }
        binding.rootView.removeAllViews()
        val imageViews: MutableList<RoundedImageView> = ArrayList()
        //如果刚好除尽直接为当前数量
        val length = if (t.size % num == 0) {
            t.size
        } else {
            //不够补齐整行
            t.size + num - t.size % num
        }
        for (i in 0 until length) {
            val roundedImageView = RoundedImageView(context)
            // Zero width with weight 1 splits the row equally among all length cells, blank ones
            // included, so padding makes each image narrower.
            val layoutParams = LinearLayoutCompat.LayoutParams(0, LinearLayoutCompat.LayoutParams.WRAP_CONTENT, 1f)
            layoutParams.leftMargin = UIUtils.getDp(4)
            layoutParams.rightMargin = UIUtils.getDp(4)
            layoutParams.topMargin = UIUtils.getDp(4)
            layoutParams.bottomMargin = UIUtils.getDp(4)
            roundedImageView.layoutParams = layoutParams
            roundedImageView.scaleType = ImageView.ScaleType.CENTER_CROP
            roundedImageView.adjustViewBounds = true
            // Padding cells get no image and are not added to imageViews, so they get no click
            // listener and the listener indices still line up with t.
            if (i < t.size) {
                val item = t[i]
                ImageLoaderManager.getInstance()
                    .loadUrl(item.url, roundedImageView, R.mipmap.public_default_vertical, R.mipmap.public_default_vertical)
                imageViews.add(roundedImageView)
            }
            binding.rootView.addView(roundedImageView)
        }
        imageViews.forEachIndexed { index, imageView ->
            imageView.setOnClickListener(View.OnClickListener {
                mOnItemClickAction?.invoke(index, t[index])
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            })
        }
    }

    var mOnItemClickAction: ((Int, MallTemplateEntity.ImageList) -> Unit)? = null
}
