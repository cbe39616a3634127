/*
 * Lays out a template's image list as stacked rows of two images inside llContentView, rebuilding
 * all rows on each initData call. Every row's item click opens the tapped image's jumpTo through
 * IntentUtils, then calls clickPoint.
 */
package com.evdetix.app.mall.view.weigets.template

import android.content.Context
import android.util.AttributeSet
import com.evdetix.app.mall.data.entity.MallTemplateEntity
import com.evdetix.app.mall.databinding.LayoutSixImageBinding
import com.evdetix.app.mall.view.ui.list.help.utils.IntentUtils
import com.evdetix.app.mall.view.weigets.BaseDiscoverTemplate
import com.evdetix.app.mall.view.weigets.MallMultipleHorizontalImgForNumView
import com.evdetix.lib_base.ui.delegate.CustomViewDataBindingDelegate

/**
 * 模板--多图样式，每行两张图
 */
class SixImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseDiscoverTemplate<MallTemplateEntity.Data>(context, attrs, defStyleAttr) {

    private val binding by CustomViewDataBindingDelegate(LayoutSixImageBinding::class.java)

    override fun initData(data: MallTemplateEntity.Data) {
        val imagesList = data.imgList ?: emptyList<MallTemplateEntity.ImageList>()
        var mImageItemDelegates = arrayListOf<MallMultipleHorizontalImgForNumView>()
        // Drops rows from a previous bind so rebinding does not stack duplicates.
        binding.llContentView.removeAllViews()
        // Row count is half the size rounded up: 5 images give 3 rows, 4 give 2, and an empty list
        // gives 0, leaving the container empty.
        val number = if (imagesList.size % 2 == 0) {
            (imagesList.size / 2)
        } else (imagesList.size / 2) + 1
        kotlin.repeat(number) {
            val startIndex = it * 2
            // endIndex is clamped to the list size, so for 5 images the last row takes subList(4,
            // 5) and holds one image.
            val endIndex = minOf(it * 2 + 2, imagesList.size)
            val subList = imagesList.subList(startIndex, endIndex)
            val imageContainer = MallMultipleHorizontalImgForNumView(2, context)
            mImageItemDelegates.add(imageContainer)
            imageContainer.setData(subList)
            binding.llContentView.addView(imageContainer)
        }
        // A null jumpTo is passed on as an empty string.
        mImageItemDelegates.forEach { imgView ->
            imgView.mOnItemClickAction = { _, data ->
                IntentUtils.jumpTo(context, data.jumpTo ?: "")
                clickPoint()
            }
        }

    }
}
