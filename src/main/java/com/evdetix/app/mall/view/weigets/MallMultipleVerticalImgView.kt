/*
 * Builds a vertical stack of rounded images, one RoundedImageView per list entry, added to the
 * bound root layout in list order. Each call to initData clears the stack and builds it again.
 * Only the outer corners of the first and last images are rounded. Each image loads its entry's
 * url through ImageLoaderManager, with the same placeholder while loading and on error.
 */
package com.evdetix.app.mall.view.weigets

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.LinearLayoutCompat
import com.evdetix.app.common.ui.weigets.roundedimageview.RoundedImageView
import com.evdetix.app.mall.R
import com.evdetix.app.mall.data.entity.MallTemplateEntity
import com.evdetix.app.mall.databinding.MallViewImagesWithShadowBinding
import com.evdetix.lib_base.ext.UIUtils
import com.evdetix.lib_base.ui.delegate.CustomViewDataBindingDelegate
import com.evdetix.lib_base.ui.view.BaseCustomView
import com.evdetix.lib_common.utils.image_utils.ImageLoaderManager
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

/**
 * 纵向图片列表
 */
class MallMultipleVerticalImgView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseCustomView<MutableList<MallTemplateEntity.ImageList>>(context, attrs, defStyleAttr) {

    private val binding by CustomViewDataBindingDelegate(MallViewImagesWithShadowBinding::class.java)

    /**
     * Receives the tapped image's list index and entry. It is read at click time, so it may be set
     * before or after initData; when it is null, clicks are only tracked.
     */
    var mOnItemClickAction: ((Int, MallTemplateEntity.ImageList) -> Unit)? = null

    init {
        binding.rootView.orientation = LinearLayout.VERTICAL
    }

    override fun initData(t: MutableList<MallTemplateEntity.ImageList>) {
        // An empty list returns before removeAllViews, so any images from a previous call stay on
        // screen.
        if (t.isEmpty()) return

        binding.rootView.removeAllViews()
        for (position in 0 until t.size) {
            val imageView = RoundedImageView(context)
            imageView.layoutParams =
                LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            imageView.scaleType = ImageView.ScaleType.CENTER_CROP
            imageView.adjustViewBounds = true
            // For three items, index 0 gets rounded top corners, index 1 stays square and index 2
            // gets rounded bottom corners.
            if (position == 0) {
                imageView.setCornerRadius(UIUtils.getDp(8), UIUtils.getDp(8), 0f, 0f)
            }
            // With a single item both branches run; this call comes last and keeps the top corners
            // rounded as well.
            if (position == t.size - 1) {
                val topRadius = if (position == 0) UIUtils.getDp(8) else 0f
                imageView.setCornerRadius(topRadius, topRadius, UIUtils.getDp(8), UIUtils.getDp(8))
            }

            //加载图片
            val properties = t[position]
            ImageLoaderManager.getInstance()
                .loadUrl(properties.url, imageView, R.mipmap.public_default_vertical, R.mipmap.public_default_vertical)
            // The listener captures this iteration's position and properties, so each image
            // reports its own entry.
            imageView.setOnClickListener {
                mOnItemClickAction?.invoke(position,properties)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
            binding.rootView.addView(imageView)
        }
    }
}
