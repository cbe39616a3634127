/*
 * Binds one product into a grid cell: a cover image from its picture URL, its name, and its price
 * formatted by toCnyPrice.
 */
package com.evdetix.app.mall.view.weigets

import android.content.Context
import android.util.AttributeSet
import com.evdetix.app.mall.R
import com.evdetix.app.mall.data.entity.MallTemplateEntity
import com.evdetix.app.mall.databinding.MallViewRecommendItemBinding
import com.evdetix.lib_base.ext.toCnyPrice
import com.evdetix.lib_base.ui.delegate.CustomViewDataBindingDelegate
import com.evdetix.lib_base.ui.view.BaseCustomView
import com.evdetix.lib_common.utils.image_utils.ImageLoaderManager

class MallRecommendItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    BaseCustomView<MallTemplateEntity.Product>(context, attrs, defStyleAttr) {

    private val binding by CustomViewDataBindingDelegate(MallViewRecommendItemBinding::class.java)

    /**
     * Name and price text are overwritten on every call, so a reused view shows no text left over
     * from the previous product.
     */
    override fun initData(t: MallTemplateEntity.Product) {
        // The same default image resource is passed in both extra slots.
        ImageLoaderManager.getInstance().loadUrl(t.pic, binding.ivCover,
                R.mipmap.public_default_vertical, R.mipmap.public_default_vertical)
        binding.tvName.text = t.name
        binding.tvPrice.text = t.price.toCnyPrice()
    }


}
