/*
 * Shows a like count next to an icon whose image and color follow the selected state and a product
 * type, both looked up through ProductManager. initData fills three count views, on the right, on
 * the left and below, and the show methods pick which of them is visible.
 */
package com.evdetix.app.common.ui.weigets

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.View

import androidx.core.content.res.ResourcesCompat

import com.evdetix.app.common.R
import com.evdetix.app.common.data.entity.LikeEntity
import com.evdetix.app.common.databinding.ViewLikeBinding
import com.evdetix.lib_base.ui.delegate.CustomViewDataBindingDelegate
import com.evdetix.lib_base.ui.view.BaseCustomView
import com.evdetix.lib_common.manager.ProductManager

class LikeView : BaseCustomView<LikeEntity> {

    private val binding: ViewLikeBinding by CustomViewDataBindingDelegate(ViewLikeBinding::class.java)

    constructor(context: Context) : this(context,null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr:Int) : super(context, attrs, defStyleAttr){

    }

    override fun initData(t: LikeEntity) {
        binding.apply {
            ivLikeIcon.setImageResource(ProductManager.newInstance().getProductThemeLikeId(t.select,t.productType))
            // Selected counts take the product's theme color and unselected ones a fixed gray
            // resource; the same rule is applied to all three count views.
            tvLikeNum.setTextColor(ResourcesCompat.getColor(resources, if(t.select) ProductManager.newInstance().getProductThemeColorId(t.productType) else R.color.public_color_0xff969696, null))
            tvLikeNumLeft.setTextColor(ResourcesCompat.getColor(resources, if(t.select) ProductManager.newInstance().getProductThemeColorId(t.productType) else R.color.public_color_0xff969696, null))
            Log.d("LikeView", "=====51=====LikeView======t.productType========" + t.productType)
            tvNumBottom.setTextColor(ResourcesCompat.getColor(resources, if(t.select) ProductManager.newInstance().getProductThemeColorId(t.productType) else R.color.public_color_0xff969696, null))
            val num = t.num
            // Null or empty num leaves all three texts unchanged; a count of exactly "0" puts the
            // 点赞 label in the bottom view instead of the digit, while the side views still show 0.
            if (!num.isNullOrEmpty()) {
                tvLikeNum.text = t.num
                tvLikeNumLeft.text = t.num
                tvNumBottom.text = if(num == "0") "点赞" else t.num
            }
        }
    }

    /**
     * Swaps which side count shows; tvNumBottom's visibility is left alone.
     */
    fun showLeftNum(){
        binding.tvLikeNumLeft.visibility = View.VISIBLE
        binding.tvLikeNum.visibility = View.GONE
    }

    fun showUpDown() {
        binding.tvLikeNumLeft.visibility = View.GONE
        binding.tvLikeNum.visibility = View.GONE
        binding.tvNumBottom.visibility = View.VISIBLE
    }

    fun hidview(){
        binding.llLike.visibility = View.GONE
    }

}
