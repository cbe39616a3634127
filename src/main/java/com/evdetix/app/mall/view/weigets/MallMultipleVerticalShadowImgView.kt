/*
 * Builds the same vertical stack of rounded images as the plain variant: one RoundedImageView per
 * list entry, with rounded outer corners on the first and last images. Images are loaded by url
 * with a shared placeholder and added to the bound root layout in list order. Click listeners are
 * attached in a second pass over the collected views, not inside the building loop.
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
 * 带阴影的纵向列表
 */
class MallMultipleVerticalShadowImgView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseCustomView<MutableList<MallTemplateEntity.ImageList>>(context, attrs, defStyleAttr) {

    private val binding by CustomViewDataBindingDelegate(MallViewImagesWithShadowBinding::class.java)

    /**
     * Receives the tapped index and entry; when it is null, clicks are only passed to the tracking
     * helper.
     */
    var mOnItemClickAction: ((Int, MallTemplateEntity.ImageList) -> Unit)? = null

    init {
        binding.rootView.orientation = LinearLayout.VERTICAL
    }

    override fun initData(t: MutableList<MallTemplateEntity.ImageList>) {
        // Empty input returns before the old images are removed, so the previous stack stays
        // visible.
        if (t.isEmpty()) return

        binding.rootView.removeAllViews()
        // Holds the new views in list order so the second pass can pair each view with its index
        // into t.
        val viewList:MutableList<RoundedImageView> = arrayListOf()
        for (position in t.indices) {
            val imageView = RoundedImageView(context)
            imageView.layoutParams =
                LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            imageView.scaleType = ImageView.ScaleType.CENTER_CROP
            imageView.adjustViewBounds = true
            if (position == 0) {
                imageView.setCornerRadius(UIUtils.getDp(8), UIUtils.getDp(8), 0f, 0f)
            }
            // For a single item both branches run; this later call keeps the top corners
            // rounded.
            if (position == t.size - 1) {
                val topRadius = if (position == 0) UIUtils.getDp(8) else 0f
                imageView.setCornerRadius(topRadius, topRadius, UIUtils.getDp(8), UIUtils.getDp(8))
            }
            viewList.add(imageView)
            //加载图片
            val properties = t[position]
            ImageLoaderManager.getInstance()
                .loadUrl(properties.url, imageView, R.mipmap.public_default_vertical, R.mipmap.public_default_vertical)
            binding.rootView.addView(imageView)
        }

        viewList.forEachIndexed { position, roundedImageView ->
            roundedImageView.setOnClickListener {
                // The entry is looked up in t when the click happens, so it reflects the list's
                // contents at that moment, not at initData time. t must still hold an element at
                // this position.
                mOnItemClickAction?.invoke(position, t[position])
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }

    }
}
