/*
 * Shows an optional title above a row of images taken from one template data entry. initData hides
 * the title when it is null or empty, then hands the click callback and the image list to mivView.
 */
package com.evdetix.app.mall.view.weigets

import android.content.Context
import android.util.AttributeSet
import com.evdetix.app.mall.data.entity.MallTemplateEntity
import com.evdetix.app.mall.databinding.MallViewTitleImagesBinding
import com.evdetix.lib_base.ext.visible
import com.evdetix.lib_base.ui.delegate.CustomViewDataBindingDelegate
import com.evdetix.lib_base.ui.view.BaseCustomView

/**
 * 提供标题加横向多图的模块样式
 */
class TitleThreeImageView : BaseCustomView<MallTemplateEntity.Data> {

    private val binding: MallViewTitleImagesBinding by CustomViewDataBindingDelegate(MallViewTitleImagesBinding::class.java)

    /**
     * initData copies this reference into mivView, so the callback must be set before initData
     * runs. Setting it afterwards has no effect until the next initData.
     */
    var mOnItemClickAction: ((position: Int, imageItem: MallTemplateEntity.ImageList) -> Unit)? =
        null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)

    override fun initData(t: MallTemplateEntity.Data) {
        binding.tvTitle.visible(!t.title.isNullOrEmpty())
        binding.tvTitle.text = t.title
        binding.mivView.mOnItemClickAction = mOnItemClickAction
        // A null image list is passed on as an empty list.
        binding.mivView.setData(t.imgList ?: emptyList())
    }

}
