/*
 * Shows one article card built from the first entry of the content's homeShowItemRes.list, filling
 * in the cover, titles and read count and logging a show event through SensorsManager. initData
 * wires up the card and its change button, then passes the entry to setContent, which stores it in
 * mContent. Both listeners read mContent at tap time, so they act on the last entry stored.
 */
package com.evdetix.app.view.weigets

import android.content.Context
import android.util.AttributeSet
import com.evdetix.app.R
import com.evdetix.app.data.entity.DiscoverTemplateEntity
import com.evdetix.app.databinding.MainTemplateSelectionViewItemBinding
import com.evdetix.app.mall.view.ui.list.help.utils.IntentUtils
import com.evdetix.app.mall.view.weigets.BaseDiscoverTemplate
import com.evdetix.lib_base.ext.dp
import com.evdetix.lib_base.ext.inVisible
import com.evdetix.lib_base.ext.load
import com.evdetix.lib_base.ext.visible
import com.evdetix.lib_base.ui.delegate.CustomViewDataBindingDelegate
import com.evdetix.lib_common.SensorsManager

class MainTemplateArticleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : BaseDiscoverTemplate<DiscoverTemplateEntity.Content>(context, attrs, defStyleAttr) {

    private val binding: MainTemplateSelectionViewItemBinding by CustomViewDataBindingDelegate(MainTemplateSelectionViewItemBinding::class.java)

    var mOnClickChangeAction: (() -> Unit)? = null
    var mContent: DiscoverTemplateEntity.Product? = null

    override fun initData(t: DiscoverTemplateEntity.Content) {
        binding.apply {
            clContentView.setOnClickListener {
                SensorsManager.newInstance().mainpageClick("文章", "文章", mContent?.title, "文章", mContent?.id)
                // If no entry has been stored yet, the title and id are sent as null and jumpTo
                // receives an empty string.
                IntentUtils.jumpTo(context, mContent?.jumpTo ?: "")
            }
            stvChangeAnotherOne.setOnClickListener {
                SensorsManager.newInstance().mainpageClick("文章", "文章换一换", mContent?.title, "文章", mContent?.id)
                // Does nothing while no action has been set.
                mOnClickChangeAction?.invoke()
            }
            // A missing or empty list returns here, after the listeners are set but without
            // updating mContent or any view.
            setContent(t.homeShowItemRes?.list?.firstOrNull() ?: return)
        }
    }

    private fun setContent(content: DiscoverTemplateEntity.Product) {
        mContent = content
        SensorsManager.newInstance().mainpageShow("文章", mContent?.title, "文章", mContent?.id)
        binding.apply {
            // The visibility of the image, the pay badge and the change button is set again on
            // every fill.
            ivImg.visible(false)
            stvPay.visible(false)
            stvChangeAnotherOne.visible(true)
            // only the top corners are rounded
            ivStarImg.load(content.pic ?: "", R.mipmap.public_default_vertical, R.mipmap.public_default_vertical, roundArray = floatArrayOf(8.dp.toFloat(), 8.dp.toFloat(), 0f, 0f))
            tvStarTitle.text = content.dataTitle
            tvStarSubTitle.text = content.shareDesc
            tvTitle.text = content.title
            tvSubTitle.inVisible(!content.readCount.isNullOrEmpty())
            tvSubTitle.text = String.format("%s次阅读", content.readCount)
        }
    }

}
