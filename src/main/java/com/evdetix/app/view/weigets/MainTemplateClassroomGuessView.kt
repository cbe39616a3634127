/*
 * Renders one discover-page template block: a title, an optional "more" link and a vertical list
 * of content rows taken from the entry's homeShowItemRes list. The base template calls initData
 * with the entry. initData sets the header views, then hands the list to bindData. For each row,
 * bindData's lambda fills the views, reports an exposure event, and wires a click that reports a
 * click event before jumping to the row's jumpTo target. The shadow footer is hidden on every
 * call.
 */
package com.evdetix.app.view.weigets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.evdetix.app.R
import com.evdetix.app.common.data.entity.CornerMarkImageEntity
import com.evdetix.app.common.ui.weigets.CornerMarkImageView
import com.evdetix.app.data.entity.DiscoverTemplateEntity
import com.evdetix.app.databinding.DiscoverTabTemplateClassViewShadowBinding
import com.evdetix.app.mall.view.ui.list.help.utils.IntentUtils
import com.evdetix.app.mall.view.weigets.BaseDiscoverTemplate
import com.evdetix.lib_base.ext.dp
import com.evdetix.lib_base.ext.load
import com.evdetix.lib_base.ext.visible
import com.evdetix.lib_base.ui.delegate.CustomViewDataBindingDelegate
import com.evdetix.lib_common.SensorsManager
import com.evdetix.lib_common.manager.ProductManager
import com.evdetix.lib_common.push.IntentManager
import com.evdetix.lib_common.view.ShapeConstraintLayout
import com.lxj.androidktx.core.bindData
import com.lxj.androidktx.core.vertical
import android.widget.ImageView

class MainTemplateClassroomGuessView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : BaseDiscoverTemplate<DiscoverTemplateEntity.Content>(context,attrs,defStyle) {
    /**
     * Every view this class touches is reached through this delegate, which is built from the
     * generated binding class.
     */
    private val binding: DiscoverTabTemplateClassViewShadowBinding by CustomViewDataBindingDelegate(DiscoverTabTemplateClassViewShadowBinding::class.java)
    var mContent: DiscoverTemplateEntity.Product? = null

    override fun initData(t: DiscoverTemplateEntity.Content) {
        binding.shadowFooter.visible(false)
        // The title is hidden when the name is null or empty. Its text is still assigned, so a
        // reused view never keeps an old title.
        binding.tvDiscoverTemplateTitleOut.visible(!t.name.isNullOrEmpty())
        binding.tvDiscoverTemplateTitleOut.text = t.name
        binding.tvDiscoverTemplateMore.visible(t.isShowMore)
        // The listener is replaced on each initData, so it always uses the latest entry. A null
        // jumpTo is passed on as an empty string.
        binding.tvDiscoverTemplateMore.setOnClickListener {
            IntentManager.schemeJump(context, t.jumpTo ?: "")
        }

        // If homeShowItemRes or its list is null, this block is skipped. The recyclerview then
        // keeps whatever it was bound to before.
        t.homeShowItemRes?.list?.apply {
            // Inside the row lambda, t shadows the outer entry and means the list item at
            // position. The exposure event fires on every bind of a row, so a row that is scrolled
            // back into view reports again.
            binding.recyclerview.vertical().bindData(this,R.layout.main_template_classroom_guess_view, {holder, t,  position ->
                SensorsManager.newInstance().contentShow(context.getString(R.string.main_classroom), "课堂-猜你喜欢",
                    t.name, ProductManager.newInstance().getProductName(t.productType), t.id)
                // A null cover becomes an empty string. The same default drawable is passed in
                // both drawable slots. The trailing array gives 8dp to the first two radius values
                // and 0 to the other two.
                holder.getView<ImageView>(R.id.ivStarImg).load(t.personCover ?: "",
                    R.mipmap.public_default_vertical,
                    R.mipmap.public_default_vertical,false,false,0,0,0f,0f,0, floatArrayOf(8.dp.toFloat(), 8.dp.toFloat(),0f,0f)
                )
                // The person-name line is hidden when personName is null or empty.
                holder.getView<View>(R.id.tvStarSubTitle).visible(!t.personName.isNullOrEmpty())
                holder.getView<AppCompatTextView>(R.id.tvStarSubTitle).text = t.personName
                holder.getView<AppCompatTextView>(R.id.tvTitle).text = t.name
                holder.getView<AppCompatTextView>(R.id.tvSubTitle).text = t.subtitle
                // Only picv comes from the item; every other corner-mark field is fixed, with the
                // BIG ranking style.
                holder.getView<CornerMarkImageView>(R.id.ivImg).setData(CornerMarkImageEntity(t.picv, false, null, 0, CornerMarkImageEntity.RankingStyle.BIG, false,
                    null, null, null, null,false))
                // The whole card is the click target. The click event is logged before the jump,
                // so it is recorded even if the jump fails.
                holder.getView<ShapeConstraintLayout>(R.id.clContentView).setOnClickListener {
                    SensorsManager.newInstance().contentClick(context.getString(R.string.main_classroom), "课堂-猜你喜欢",
                        "课堂-猜你喜欢", t.name, ProductManager.newInstance().getProductName(t.productType), t.id)
                    IntentUtils.jumpTo(context, t.jumpTo ?: "")

                }
            })
        }

    }
}
