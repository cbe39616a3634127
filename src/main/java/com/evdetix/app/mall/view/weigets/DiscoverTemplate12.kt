/*
 * Renders template data as a featured product card plus titled text content, reading only the
 * first item. The item's first product supplies the card's name, intro and picture, and the item's
 * texts are mapped by positionType. The card and the text area each get a click listener that
 * jumps via IntentManager.schemeJump and then calls clickPoint.
 */
package com.evdetix.app.mall.view.weigets

import android.content.Context
import android.util.AttributeSet
import com.evdetix.app.common.data.entity.CornerMarkImageEntity
import com.evdetix.app.ebook.utils.StringUtils
import com.evdetix.app.mall.data.entity.MallTemplateEntity
import com.evdetix.app.mall.databinding.DiscoverTemplate12Binding
import com.evdetix.lib_base.ext.visible
import com.evdetix.lib_base.ui.delegate.CustomViewDataBindingDelegate
import com.evdetix.lib_common.push.IntentManager

class DiscoverTemplate12 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseDiscoverTemplate<MallTemplateEntity.Data>(context, attrs, defStyleAttr) {

    private val binding: DiscoverTemplate12Binding by CustomViewDataBindingDelegate(
        DiscoverTemplate12Binding::class.java
    )

    override fun initData(t: MallTemplateEntity.Data) {
        binding.tvDiscoverTemplateTitleOut.visible(!t.title.isNullOrEmpty())
        binding.tvDiscoverTemplateTitleOut.text = t.title

        // Nothing below runs when itemList is null or empty. A missing product skips only the
        // card.
        t.itemList?.firstOrNull()?.let { itemEntity ->
            itemEntity.productList?.firstOrNull()?.let { product ->
                binding.run {
                    tvDiscoverTemplateGoodsTitle.text = product.name
                    tvDiscoverTemplateGoodsSubTitle.text = product.intro
                    // The picture is wrapped in CornerMarkImageEntity with only pic given.
                    ivDiscoverTemplateCoverGoods.setData(
                        CornerMarkImageEntity(
                            product.pic
                        )
                    )

                    // A null jumpTo is passed as an empty string.
                    clDiscoverTemplateGoods.setOnClickListener {
                        IntentManager.schemeJump(context, product.jumpTo?:"")
                        clickPoint()
                    }
                }
            }

            // positionType "0" is the title, "1" the content with its own click target, and "2"
            // the comment. Other values are ignored, and later duplicates overwrite earlier ones.
            itemEntity.texts?.forEach {
                if (it.positionType == "0") binding.tvDiscoverTemplateTitle.text = it.content?.trim()

                if (it.positionType == "1") {
                    // Null content becomes an empty string, then goes through
                    // StringUtils.replaceSrc before trimming.
                    binding.tvDiscoverTemplateContent.text =StringUtils.replaceSrc(it.content?:"").trim()
                    // The listener captures this text entry, so with duplicate "1" entries the
                    // last one's jumpTo is used. With no "1" entry, llDiscoverTemplate gets no
                    // listener here.
                    binding.llDiscoverTemplate.setOnClickListener { _ ->
                        IntentManager.schemeJump(context, it.jumpTo?:"")
                        clickPoint()
                    }
                }

                if (it.positionType == "2") {
                    // Emptiness is judged on the raw content before replaceSrc and trim.
                    // Whitespace-only content therefore still shows the comment and the divider.
                    val isNotEmpty = !it.content.isNullOrEmpty()

                    binding.tvDiscoverTemplateComment.text =
                        StringUtils.replaceSrc(it.content ?: "").trim()
                    // Comment and line share one flag, so the divider appears only alongside a
                    // comment.
                    binding.tvDiscoverTemplateComment.visible(isNotEmpty)
                    binding.line.visible(isNotEmpty)
                }
            }
        }
    }
}
