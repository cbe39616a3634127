/*
 * Shows a book cover on a share-bill image in one of two exclusive modes. setPicF shows ivBookPicF
 * alone, and setPic shows the clBookPic group with a product-type badge. Each setter hides the
 * other mode's view, so whichever is called last decides what appears. initData ignores its string
 * and only reveals ivBillUserhead1.
 */
package com.evdetix.app.common.ui.weigets

import android.content.Context
import android.util.AttributeSet
import com.evdetix.app.common.R
import com.evdetix.app.common.databinding.SmallViewBillShareBookInfoBinding
import com.evdetix.lib_base.ext.dp
import com.evdetix.lib_base.ext.visible
import com.evdetix.lib_base.ui.delegate.CustomViewDataBindingDelegate
import com.evdetix.lib_base.ui.view.BaseCustomView
import com.evdetix.lib_common.manager.ProductManager
import com.evdetix.lib_common.utils.image_utils.ImageLoaderManager
import com.lxj.androidktx.core.load

/**
 * 分享账单书籍信息
 */
class SmallShareBillBookInfoView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : BaseCustomView<String>(context, attrs, defStyleAttr) {
    private val binding by CustomViewDataBindingDelegate<SmallViewBillShareBookInfoBinding>(SmallViewBillShareBookInfoBinding::class.java)

    override fun initData(primeShareRes: String) {
        binding.ivBillUserhead1.visible(true)
    }

    fun setPicF(url: String) {
        binding.ivBookPicF.visible(true)
        binding.clBookPic.visible(false)
        // Two 8dp radii followed by two zero radii round only two corners of the cover.
        // public_default_vertical is the resource passed alongside the url.
        ImageLoaderManager.getInstance().loadCustomRoundedCorners(
                url, binding.ivBookPicF, R.mipmap.public_default_vertical,
                8.dp, 8.dp, 0.dp, 0.dp)
    }

    fun setPic(pic: String, productType: String) {
        binding.clBookPic.visible(true)
        binding.ivBookPicF.visible(false)
        // This mode uses a smaller 4dp radius on all corners, unlike setPicF.
        binding.ivBookPic.load(pic, roundRadius = 4.dp)
        // The badge drawable is looked up by ProductManager from the productType string, so an
        // unknown type depends on that lookup.
        binding.ivProductType.setImageResource(ProductManager.newInstance().getProductThemeSmallBillId(productType))
    }

}
