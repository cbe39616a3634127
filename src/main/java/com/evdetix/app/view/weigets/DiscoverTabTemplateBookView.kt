/*
 * Shows one book product in a discover tab card and reports show and click events to analytics.
 * initData wires the two click handlers, then passes the first product of the content's list to
 * setContent, which stores it in mContent and fills the views. The handlers read mContent at click
 * time, so they act on the last product set. With a null or empty list nothing is filled, and
 * clicks report a null name and id.
 */
package com.evdetix.app.view.weigets

import android.content.Context
import android.util.AttributeSet
import com.evdetix.app.bean.MainTemplateType
import com.evdetix.app.common.data.entity.CornerMarkImageEntity
import com.evdetix.app.data.entity.DiscoverTemplateEntity.Content
import com.evdetix.app.data.entity.DiscoverTemplateEntity.Product
import com.evdetix.app.databinding.DiscoverTabTemplateBookViewBinding
import com.evdetix.app.mall.view.ui.list.help.utils.IntentUtils
import com.evdetix.app.mall.view.weigets.BaseDiscoverTemplate
import com.evdetix.lib_base.ext.dp
import com.evdetix.lib_base.ext.visible
import com.evdetix.lib_base.ui.delegate.CustomViewDataBindingDelegate
import com.evdetix.lib_common.SensorsManager

class DiscoverTabTemplateBookView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseDiscoverTemplate<Content>(context, attrs, defStyleAttr) {

    private val binding: DiscoverTabTemplateBookViewBinding by CustomViewDataBindingDelegate(DiscoverTabTemplateBookViewBinding::class.java)
    var mContent: Product? = null
    /**
     * Run by the change button after its click is tracked; while null, that click is only tracked.
     */
    var mOnClickChangeAction: (() -> Unit)? = null
    /**
     * Read in setContent, so set it before initData; any other value hides the change button and
     * adds 16dp top and 40dp bottom padding.
     */
    var mType: String = MainTemplateType.BOOK.type

    override fun initData(t: Content) {
        with(binding) {
            sclContentLayout.setOnClickListener {
                SensorsManager.newInstance().mainpageClick("图书", "图书", mContent?.name, "图书", mContent?.id)
                // A null product or a null jumpTo is passed as an empty target string.
                IntentUtils.jumpTo(context, mContent?.jumpTo ?: "")
            }
            stvChangeAnotherOne.setOnClickListener {
                SensorsManager.newInstance().mainpageClick("图书", "图书换一换", mContent?.name, "图书", mContent?.id)
                mOnClickChangeAction?.invoke()
            }
            t.homeShowItemRes?.list?.firstOrNull()?.also {
                setContent(it)
            }
        }
    }

    private fun setContent(content: Product) {

        SensorsManager.newInstance().mainpageShow("图书", content.name, "图书", content.id)

        mContent = content
        with(binding) {
            stvChangeAnotherOne.visible(mType == MainTemplateType.BOOK.type)
            if (mType != MainTemplateType.BOOK.type) {
                sclContentLayout.setPadding(0, 16.dp, 0, 40.dp)
            }
            // Title and subtitle are hidden when their text is null or empty; the goods title and
            // personName text are set without that check.
            tvDiscoverTemplateTitle.visible(!content.categoryTitle.isNullOrEmpty())
            tvDiscoverTemplateTitle.text = content.categoryTitle
            tvDiscoverTemplateSubTitle.visible(!content.shareDesc.isNullOrEmpty())
            tvDiscoverTemplateSubTitle.text = content.shareDesc
            tvDiscoverTemplateGoodsTitle.text = content.name
            tvDiscoverTemplateGoodsSubTitle.text = content.personName
            ivDiscoverTemplateCover.setData(CornerMarkImageEntity(content.pic).apply {
                productType = "0"
            })
        }
    }
}
