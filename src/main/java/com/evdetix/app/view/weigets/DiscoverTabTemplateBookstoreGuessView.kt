/*
 * Shows a titled list of book products in a discover tab section, one card per product, each built
 * from the same layout as the single-book card. initData hides the shadow footer and shows the
 * section title and the more link according to the content. It then binds the content's product
 * list to a vertical RecyclerView, or binds nothing when that list is null. Each card is set up
 * like the single-book card in its non-book mode and reports its own show and click events.
 */
package com.evdetix.app.view.weigets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.evdetix.app.R
import com.evdetix.app.bean.MainTemplateType
import com.evdetix.app.common.data.entity.CornerMarkImageEntity
import com.evdetix.app.common.ui.weigets.CornerMarkImageView
import com.evdetix.app.data.entity.DiscoverTemplateEntity.Content
import com.evdetix.app.data.entity.DiscoverTemplateEntity.Product
import com.evdetix.app.databinding.DiscoverTabTemplateClassViewShadowBinding
import com.evdetix.app.mall.view.ui.list.help.utils.IntentUtils
import com.evdetix.app.mall.view.weigets.BaseDiscoverTemplate
import com.evdetix.lib_base.ext.dp
import com.evdetix.lib_base.ext.visible
import com.evdetix.lib_base.ui.delegate.CustomViewDataBindingDelegate
import com.evdetix.lib_common.SensorsManager
import com.evdetix.lib_common.manager.ProductManager
import com.evdetix.lib_common.push.IntentManager
import com.evdetix.lib_common.view.ShapeConstraintLayout
import com.lxj.androidktx.core.bindData
import com.lxj.androidktx.core.vertical

class DiscoverTabTemplateBookstoreGuessView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseDiscoverTemplate<Content>(context, attrs, defStyleAttr) {

    private val binding: DiscoverTabTemplateClassViewShadowBinding by CustomViewDataBindingDelegate(DiscoverTabTemplateClassViewShadowBinding::class.java)
    var mContent: Product? = null
    var mOnClickChangeAction: (() -> Unit)? = null
    var mType: String = MainTemplateType.GUESS_BOOK.type

    override fun initData(t: Content) {
        with(binding) {
            //此页面底部间距不需要阴影背景
            shadowFooter.visible(false)
            //标题
            tvDiscoverTemplateTitleOut.visible(!t.name.isNullOrEmpty())
            // The section title comes from the content's name, while each card's title inside the
            // list comes from its product's categoryTitle.
            tvDiscoverTemplateTitleOut.text = t.name
            //更多
            tvDiscoverTemplateMore.visible(t.isShowMore)
            // The more link opens the content's jumpTo through IntentManager.schemeJump, whereas
            // card clicks go through IntentUtils.jumpTo; in both cases a null target becomes an
            // empty string.
            tvDiscoverTemplateMore.setOnClickListener {
                IntentManager.schemeJump(context, t.jumpTo ?: "")
            }
            //添加商品到列表
            t.homeShowItemRes?.list?.also { mList ->
                recyclerview.vertical().bindData(
                    mList, R.layout.discover_tab_template_book_view
                ) { itemHolder, item, position ->
                    SensorsManager.newInstance().contentShow(
                        context.getString(R.string.main_bookstore),
                        "书店-猜你喜欢",
                        item.name,
                        ProductManager.newInstance().getProductName(item.productType),
                        item.id
                    )
                    // Hiding the change button and adding 16dp top and 40dp bottom padding repeats
                    // what the single-book card does when its type is not the book type. The show
                    // event above is sent from this same item callback, so it is reported each
                    // time the callback runs for an item.
                    itemHolder.getView<View>(R.id.stvChangeAnotherOne).visible(false)
                    itemHolder.getView<ShapeConstraintLayout>(R.id.sclContentLayout)
                        .setPadding(0, 16.dp, 0, 40.dp)
                    itemHolder.getView<AppCompatTextView>(R.id.tvDiscoverTemplateTitle).also {
                        it.visible(!item.categoryTitle.isNullOrEmpty())
                        it.text = item.categoryTitle
                    }
                    itemHolder.getView<AppCompatTextView>(R.id.tvDiscoverTemplateSubTitle).also {
                        it.visible(!item.shareDesc.isNullOrEmpty())
                        it.text = item.shareDesc
                    }
                    itemHolder.getView<AppCompatTextView>(R.id.tvDiscoverTemplateGoodsTitle).also {
                        it.text = item.name
                    }
                    itemHolder.getView<AppCompatTextView>(R.id.tvDiscoverTemplateGoodsSubTitle).also {
                        it.text = item.personName
                    }
                    // The cover entity gets productType "0", as in the single-book card.
                    itemHolder.getView<CornerMarkImageView>(R.id.ivDiscoverTemplateCover).also {
                        it.setData(
                            CornerMarkImageEntity(item.pic).apply {
                                productType = "0"
                            }
                        )
                    }
                    // The listener captures this item, so each card tracks and opens its own
                    // product, with the tracking call made before the jump.
                    itemHolder.getView<ShapeConstraintLayout>(R.id.sclContentLayout).setOnClickListener {
                        SensorsManager.newInstance().contentClick(
                            context.getString(R.string.main_bookstore),
                            "书店-猜你喜欢",
                            "书店-猜你喜欢",
                            item.name,
                            ProductManager.newInstance().getProductName(item.productType),
                            item.id
                        )
                        IntentUtils.jumpTo(context, item.jumpTo ?: "")
                    }
                }
            }
        }
    }

}
