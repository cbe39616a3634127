/*
 * Shows the book cover on a shared bill card in one of two layouts: setPicF loads a lone image
 * with two 15dp rounded corners and two square ones, while setPic fills a framed block with the
 * cover plus a product-type badge. Each setter shows its own view and hides the other, so
 * whichever is called last decides what is visible.
 */
package com.evdetix.app.common.ui.weigets

import android.content.Context
import android.util.AttributeSet

import com.evdetix.app.common.R
import com.evdetix.app.common.databinding.ViewBillShareBookInfoBinding
import com.evdetix.lib_base.ext.dp
import com.evdetix.lib_base.ext.visible
import com.evdetix.lib_base.ui.delegate.CustomViewDataBindingDelegate
import com.evdetix.lib_base.ui.view.BaseCustomView
import com.evdetix.lib_common.manager.ProductManager
import com.evdetix.lib_common.utils.image_utils.ImageLoaderManager

/**
 * @description 账单分享中，关于作者与书籍信息的自定义view
 */
class ShareBillBookInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseCustomView<String>(context, attrs, defStyleAttr) {

    private val binding: ViewBillShareBookInfoBinding by CustomViewDataBindingDelegate(ViewBillShareBookInfoBinding::class.java)

    /**
     * The string argument is never read; the only effect is making the first user-head image
     * visible.
     */
    override fun initData(primeShareRes: String) {
        binding.ivBillUserhead1.visible(true)
    }

    fun setPicF(url: String) {
        binding.ivBookPicF.visible(true)
        binding.clBookPic.visible(false)
        ImageLoaderManager.getInstance().loadCustomRoundedCorners(
            url,
            binding.ivBookPicF,
            R.mipmap.public_default_vertical,
            15.dp,
            15.dp,
            0.dp,
            0.dp
        )
    }

    /**
     * The badge drawable comes from ProductManager, which maps productType to a resource id used
     * as the type image.
     */
    fun setPic(pic: String, productType: String) {
        binding.clBookPic.visible(true)
        binding.ivBookPicF.visible(false)
        ImageLoaderManager.getInstance().loadUrl(pic, binding.ivBookPic)
        //类型图片
        binding.ivProductType.setImageResource(
            ProductManager.newInstance().getProductThemeBillId(productType)
        )
    }

}
