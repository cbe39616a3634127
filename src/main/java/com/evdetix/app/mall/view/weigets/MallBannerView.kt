/*
 * Shows a paging image banner sized to the first image's aspect ratio and forwards taps as a jump
 * string. initData sizes the banner, gives the list to XBanner with its item layout, and registers
 * image loading and click handling. mOnItemClickAction is read at tap time, so it may be set
 * before or after the data arrives.
 */
package com.evdetix.app.mall.view.weigets

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.evdetix.app.mall.R
import com.evdetix.app.mall.data.entity.MallTemplateEntity
import com.evdetix.app.mall.databinding.MallViewBannerBinding
import com.evdetix.lib_base.ext.UIUtils
import com.evdetix.lib_base.ui.delegate.CustomViewDataBindingDelegate
import com.evdetix.lib_base.ui.view.BaseCustomView
import com.evdetix.lib_common.utils.ScreenUtils
import com.evdetix.lib_common.utils.image_utils.ImageLoaderManager
import com.stx.xhb.androidx.XBanner
import com.stx.xhb.androidx.entity.SimpleBannerInfo
import com.stx.xhb.androidx.transformers.Transformer

/**
 * 商城Banner
 */
class MallBannerView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null,
        defStyleAttr: Int = 0) : BaseCustomView<List<MallTemplateEntity.ImageList>>(context, attrs, defStyleAttr) {
    private val binding: MallViewBannerBinding by CustomViewDataBindingDelegate(MallViewBannerBinding::class.java)

    init {
        binding.banner.setPageTransformer(Transformer.Default);
    }

    override fun initData(t: List<MallTemplateEntity.ImageList>) {
        // An empty list returns before sizing or binding, so the banner keeps its previous height
        // and pages.
        if (t.isEmpty()) return
        /*设置banner的高度，根据ui设计图来设置，要保证好高比例保持一致，不然有可能图片会有点偏移等 */
        val xlength = t[0].xlength?.toFloatOrNull()?:0f
        val ylength = t[0].ylength?.toFloatOrNull()?:0f
        // Only the first entry's sizes count, e.g. 750 by 300 gives 0.4. A missing, unparsable or
        // non-positive side falls back to 0.75.
        val ratio:Float = if(xlength > 0 && ylength > 0){
            ylength / xlength
        }else 0.75f
        // Width is the screen minus 32dp of margin. With a 1080px screen and 32dp as 96px this is
        // (1080 - 96) * 0.75 + 0.5 = 738.5, which truncates to 738.
        val height = ((ScreenUtils.getScreenWidth(context) - UIUtils.getDp(32)) * ratio + 0.5).toInt()
        val layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, height)
        binding.banner.layoutParams = layoutParams
        binding.banner.setBannerData(R.layout.mall_banner_item_view, t)
        /**
         * XBanner的加载方法
         */
        binding.banner.loadImage { _/*banner*/, model, view, _/*position*/ ->
            ImageLoaderManager.getInstance().loadUrl((model as? SimpleBannerInfo)?.xBannerUrl?.toString(), view.findViewById(R.id.imageView) as ImageView, R.mipmap.public_default_vertical, R.mipmap.public_default_vertical);
        }
        // A model that is not an ImageList, or one with a null jumpTo, yields an empty string.
        binding.banner.setOnItemClickListener(XBanner.OnItemClickListener { _/*banner*/, model, _/*view*/, _/*position*/ ->
            mOnItemClickAction?.invoke(  (model as? MallTemplateEntity.ImageList)?.jumpTo?:"")
        })
    }

    /**设置item点击事件*/
    var mOnItemClickAction: ((jumpTo: String) -> Unit)? = null
}
