/*
 * Shows every image entry side by side in one horizontal row of equal-width cells, one cell per
 * entry and no padding cells. initData rebuilds the row from scratch for each non-empty list and
 * loads each url into its cell. It then attaches a click listener that reports the cell's index
 * and entry through mOnItemClickAction. That callback is read at click time, so it may be set
 * before or after initData.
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

/**
 * Description: 当前view横向平分，或一个
 */
class MallMultipleHorizontalImgView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): BaseCustomView<List<MallTemplateEntity.ImageList>>(context, attrs, defStyleAttr){

    private val binding: MallViewImagesBinding by CustomViewDataBindingDelegate(MallViewImagesBinding::class.java)

    init {
        // The binding delegate is declared above this block, so it is already initialized when the
        // block runs; moving the property below init would break this.
        binding.rootView.orientation = LinearLayoutCompat.HORIZONTAL
    }

    override fun initData(t: List<MallTemplateEntity.ImageList>) {
        // An empty list leaves the previous row untouched.
        if (t.isNullOrEmpty()) {
            return
        }
        binding.rootView.removeAllViews()
        val imageViews: MutableList<RoundedImageView> = ArrayList()

        for (i in 0 until t.size) {
            val roundedImageView = RoundedImageView(context)
            // Width 0 with weight 1 gives each entry 1/t.size of the row, and with getDp(4)
            // margins on every side, neighbours are separated by two such margins.
            val layoutParams = LinearLayoutCompat.LayoutParams(0, LinearLayoutCompat.LayoutParams.WRAP_CONTENT, 1f)
            layoutParams.leftMargin = UIUtils.getDp(4)
            layoutParams.rightMargin = UIUtils.getDp(4)
            layoutParams.topMargin = UIUtils.getDp(4)
            layoutParams.bottomMargin = UIUtils.getDp(4)
            roundedImageView.layoutParams = layoutParams
            roundedImageView.scaleType = ImageView.ScaleType.CENTER_CROP
            roundedImageView.adjustViewBounds = true
            val item = t[i]
            ImageLoaderManager.getInstance()
                .loadUrl(item.url, roundedImageView, R.mipmap.public_default_vertical, R.mipmap.public_default_vertical)
            imageViews.add(roundedImageView)

            binding.rootView.addView(roundedImageView)
        }
        // Each listener index equals the entry's position in t, because imageViews is filled in
        // the same order as t.
        imageViews.forEachIndexed { index, imageView ->
            imageView.setOnClickListener(View.OnClickListener {
                mOnItemClickAction?.invoke(index, t[index])
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            })
        }
    }

    var mOnItemClickAction: ((Int, MallTemplateEntity.ImageList) -> Unit)? = null
}
