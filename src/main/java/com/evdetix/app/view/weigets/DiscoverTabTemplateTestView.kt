/*
 * Renders one discover-feed card in one of two modes, chosen by the content's type: a
 * test-question mode and a product mode. initData stores the content, resolves the mode, attaches
 * click listeners and sets clickability for that mode, then passes the first product of
 * homeShowItemRes to setContent, which fills the texts and images and reports a show event. Every
 * listener reads the shared type and mContent fields, so a click uses whatever setContent stored
 * last. refresh runs setContent again from the stored data, and the change button hands control to
 * the mOnClickChangeAction callback that the owner supplies.
 */
package com.evdetix.app.view.weigets

import android.content.Context
import android.util.AttributeSet
import com.evdetix.app.bean.MainTemplateType
import com.evdetix.app.common.data.entity.CornerMarkImageEntity
import com.evdetix.app.data.entity.DiscoverTemplateEntity
import com.evdetix.app.databinding.DiscoverTabTemplateTestViewBinding
import com.evdetix.app.mall.view.ui.list.help.utils.IntentUtils
import com.evdetix.app.mall.view.weigets.BaseDiscoverTemplate
import com.evdetix.lib_base.ext.load
import com.evdetix.lib_base.ext.visible
import com.evdetix.lib_base.ui.delegate.CustomViewDataBindingDelegate
import com.evdetix.lib_common.SensorsManager
import com.evdetix.lib_common.manager.ProductManager
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class DiscoverTabTemplateTestView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    BaseDiscoverTemplate<DiscoverTemplateEntity.Content>(context, attrs, defStyleAttr) {

    /**
     * The binding is resolved through the delegate for this view's layout, and every view
     * reference below goes through it.
     */
    private val binding by CustomViewDataBindingDelegate(DiscoverTabTemplateTestViewBinding::class.java)
    /**
     * The owner sets this callback; it runs after the change button logs its click, so the owner
     * can swap the content and then call refresh.
     */
    var mOnClickChangeAction: (() -> Unit)? = null
    var data: DiscoverTemplateEntity.Content? = null
    /**
     * Every branch compares this mode key with MainTemplateType.TEST.type; it stays in test mode
     * until initData runs.
     */
    var type = MainTemplateType.TEST.type
    /**
     * Holds the product currently shown. It is null before setContent runs, and then the click
     * handlers jump with an empty target string and log null fields.
     */
    var mContent: DiscoverTemplateEntity.Product? = null
    override fun initData(t: DiscoverTemplateEntity.Content) {
        data = t
        // A null type falls back to test mode, so content without a type renders as a test card.
        type = t.type ?: MainTemplateType.TEST.type
        // The listeners read type and mContent when a click happens, not when they are registered,
        // so a later refresh changes what they log and open.
        binding.sclContentLayout.setOnClickListener { view ->
            if (type == MainTemplateType.TEST.type) {
                mainpageClick("测试题详情")
            } else {
                SensorsManager.newInstance().mainpageClick(
                    "商品", "商品",
                    mContent?.name,
                    ProductManager.newInstance().getProductName(mContent?.productType),
                    mContent?.id
                )
            }
            IntentUtils.jumpTo(context, mContent?.jumpTo ?: "")
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        binding.clContentLayout.setOnClickListener { view ->
            if (type == MainTemplateType.TEST.type) {
                mainpageClick("测试题详情")
            } else {
                SensorsManager.newInstance().mainpageClick(
                    "商品", "商品",
                    mContent?.name,
                    ProductManager.newInstance().getProductName(mContent?.productType),
                    mContent?.id
                )
            }
            IntentUtils.jumpTo(context, mContent?.jumpTo ?: "")
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        // In test mode this block opens the source book through bookJumpTo rather than the test
        // itself.
        binding.sclDiscoverTemplateGoods.setOnClickListener { view ->
            if (type == MainTemplateType.TEST.type) {
                SensorsManager.newInstance()
                    .mainpageClick("测试题", "测试题来源", mContent?.bookName, "测试题", mContent?.bookId)
                IntentUtils.jumpTo(context, mContent?.bookJumpTo ?: "")

            } else {
                IntentUtils.jumpTo(context, mContent?.jumpTo ?: "")
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        binding.stvChangeAnotherOne.setOnClickListener { view ->
            if (type == MainTemplateType.TEST.type) {
                mainpageClick("测试题换一换")
            } else {
                SensorsManager.newInstance().mainpageClick(
                    "商品", "商品换一换",
                    mContent?.name,
                    ProductManager.newInstance().getProductName(mContent?.productType),
                    mContent?.id
                )
            }
            mOnClickChangeAction?.invoke()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        // These two views never show together: the start-test button appears only in test mode and
        // the avatar image only in product mode.
        binding.stvImmediateTest.visible(type == MainTemplateType.TEST.type)
        binding.ivDiscoverTemplateImg.visible(type != MainTemplateType.TEST.type)
        binding.stvImmediateTest.setOnClickListener { view ->
            mainpageClick("测试题立即测试")
            IntentUtils.jumpTo(context, mContent?.jumpTo ?: "")
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        // This block runs after the listeners are set, because setOnClickListener makes a view
        // clickable and these assignments override that. Test mode leaves the goods block and the
        // inner layout tappable, while product mode leaves only the outer layout tappable.
        if (type == MainTemplateType.TEST.type) {
            binding.tvDiscoverTemplateTitle.visible(!t.name.isNullOrEmpty())
            binding.tvDiscoverTemplateTitle.text = t.name
            binding.sclDiscoverTemplateGoods.isClickable = true
            binding.clContentLayout.isClickable = true
            binding.sclContentLayout.isClickable = false
        } else {
            binding.sclDiscoverTemplateGoods.isClickable = false
            binding.clContentLayout.isClickable = false
            binding.sclContentLayout.isClickable = true
        }
        // If the list is empty or missing, setContent is skipped and mContent keeps its previous
        // value.
        t.homeShowItemRes?.list?.firstOrNull()?.let {
            setContent(it)
        }
    }

    /**
     * Each call emits a show event, so refresh also logs a new impression.
     */
    private fun setContent(content: DiscoverTemplateEntity.Product) {
        mContent = content
        if (type == MainTemplateType.TEST.type) {
            SensorsManager.newInstance()
                .mainpageShow("测试题", mContent?.name, "测试题", mContent?.id)
            binding.tvDiscoverTemplateSubTitle.visible(!content.name.isNullOrEmpty())
            binding.tvDiscoverTemplateSubTitle.text = content.name
            binding.tvDiscoverTemplateGoodsTitle.text = content.bookName
            binding.tvDiscoverTemplateGoodsSubTitle.text = content.personName
            binding.ivDiscoverTemplateCover.setData(
                CornerMarkImageEntity(content.bookPic).apply {
                    // Test covers pass a fixed product type string, where product mode passes the
                    // product's own type and subtype.
                    productType = "0"
                }
            )
        } else {
            SensorsManager.newInstance().mainpageShow(
                "商品", mContent?.name,
                ProductManager.newInstance().getProductName(mContent?.productType),
                mContent?.id
            )
            binding.tvDiscoverTemplateTitle.visible(!content.categoryTitle.isNullOrEmpty())
            binding.tvDiscoverTemplateTitle.text = content.categoryTitle
            binding.tvDiscoverTemplateSubTitle.visible(!content.subtitle.isNullOrEmpty())
            binding.tvDiscoverTemplateSubTitle.text = content.subtitle
            binding.tvDiscoverTemplateGoodsTitle.text = content.name
            binding.tvDiscoverTemplateGoodsSubTitle.text = content.personName
            binding.ivDiscoverTemplateCover.setData(
                CornerMarkImageEntity(content.picv).apply {
                    productType = content.productType
                    subType = content.productSubType
                }
            )
            binding.ivDiscoverTemplateImg.load(content.personAvatar, isCircle = true)
        }
    }

    /**
     * Renders again from data, still using only the first list entry; it does nothing before
     * initData has run.
     */
    fun refresh() {
        data?.homeShowItemRes?.list?.firstOrNull()?.let {
            setContent(it)
        }
    }

    /**
     * Logs a click under the test label with the given operation name. Only the test-mode branches
     * and the start-test button call it.
     */
    fun mainpageClick(operationType: String) {
        SensorsManager.newInstance().mainpageClick(
            "测试题", operationType, mContent?.name,
            "测试题", mContent?.id
        )
    }


}
