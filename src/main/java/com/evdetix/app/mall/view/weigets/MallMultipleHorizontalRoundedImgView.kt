/*
 * Shows image entries as one horizontal row of equal-width cells with rounded corners, one cell
 * per entry. initData replaces all children for each non-empty list and sizes every cell by weight
 * with small margins. It loads the entry's url into each cell and connects clicks to
 * mOnItemClickAction with the entry's position. An empty list leaves the row as it was.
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

class MallMultipleHorizontalRoundedImgView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): BaseCustomView<List<MallTemplateEntity.ImageList>>(context, attrs, defStyleAttr){

    private val binding: MallViewImagesBinding by CustomViewDataBindingDelegate(MallViewImagesBinding::class.java)

    init {
        binding.rootView.orientation = LinearLayoutCompat.HORIZONTAL
    }

    override fun initData(t: List<MallTemplateEntity.ImageList>) {
        if (t.isNullOrEmpty()) {
            return
        }
        binding.rootView.removeAllViews()
        val imageViews: MutableList<RoundedImageView> = ArrayList()

        for (i in 0 until t.size) {
            val roundedImageView = RoundedImageView(context)
            val layoutParams = LinearLayoutCompat.LayoutParams(0, LinearLayoutCompat.LayoutParams.WRAP_CONTENT, 1f)
            // Side margins are getDp(2) against getDp(4) at top and bottom, so neighbours are
            // separated by two getDp(2) margins while each cell keeps getDp(4) above and below.
            layoutParams.leftMargin = UIUtils.getDp(2)
            layoutParams.rightMargin = UIUtils.getDp(2)
            layoutParams.topMargin = UIUtils.getDp(4)
            layoutParams.bottomMargin = UIUtils.getDp(4)
            roundedImageView.layoutParams = layoutParams
            roundedImageView.scaleType = ImageView.ScaleType.CENTER_CROP
            roundedImageView.adjustViewBounds = true
            // Every cell gets the same getDp(8) corner radius, and it is set on each view because
            // each initData call builds new views.
            roundedImageView.setCornerRadius(UIUtils.getDp(8))
            val item = t[i]
            ImageLoaderManager.getInstance()
                .loadUrl(item.url, roundedImageView, R.mipmap.public_default_vertical, R.mipmap.public_default_vertical)
            imageViews.add(roundedImageView)

            binding.rootView.addView(roundedImageView)
        }
        imageViews.forEachIndexed { index, imageView ->
            imageView.setOnClickListener(View.OnClickListener {
                // A click first calls mOnItemClickAction if one is set, then passes the clicked
                // view to the analytics auto-track helper.
                mOnItemClickAction?.invoke(index, t[index])
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            })
        }
    }

    /**
     * Click callback that takes the entry's index in the list and the entry itself; when it is
     * null, clicks are only tracked.
     */
    var mOnItemClickAction: ((Int, MallTemplateEntity.ImageList) -> Unit)? = null
}
