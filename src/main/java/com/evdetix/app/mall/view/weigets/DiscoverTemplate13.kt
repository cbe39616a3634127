/*
 * Binds one discover-feed card from a MallTemplateEntity.Data. The outer title comes from the data
 * itself, and every other field on the card comes from the first entry of its episodeList.
 * initData fills the episode text, the circular avatar, a video or audio play icon, one flow chip
 * per category and the positioned subtitle texts. It also wires a card click that follows the
 * episode's jumpTo scheme before calling clickPoint.
 */
package com.evdetix.app.mall.view.weigets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.evdetix.app.mall.R
import com.evdetix.app.mall.data.entity.MallTemplateEntity
import com.evdetix.app.mall.databinding.DiscoverTemplate13Binding
import com.evdetix.lib_base.ext.visible
import com.evdetix.lib_base.ui.delegate.CustomViewDataBindingDelegate
import com.evdetix.lib_common.push.IntentManager
import com.evdetix.lib_common.utils.image_utils.ImageLoaderManager
import com.evdetix.lib_common.view.ShapeTextView

class DiscoverTemplate13 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseDiscoverTemplate<MallTemplateEntity.Data>(context, attrs, defStyleAttr) {

    private val binding: DiscoverTemplate13Binding by CustomViewDataBindingDelegate(
        DiscoverTemplate13Binding::class.java
    )

    /**
     * Only episodeList[0] is used. A null or empty list skips all episode views, leaving whatever
     * they held before.
     */
    override fun initData(t: MallTemplateEntity.Data) {
        binding.run {
            tvDiscoverTemplateTitleOut.visible(!t.title.isNullOrEmpty())
            tvDiscoverTemplateTitleOut.text = t.title
            t.episodeList?.takeIf { it.size > 0 }?.let {
                it[0].let { episode ->
                    tvDiscoverTemplateEpisodeTitle.text = episode.episodeTitle
                    ImageLoaderManager.getInstance().loadHttpCircle(
                        episode.avatar,
                        ivDiscoverTemplateAvatar,
                        R.mipmap.public_icon_defult_circle,
                        R.mipmap.public_icon_defult_circle
                    )
                    tvDiscoverTemplateGoodsTitle.text = episode.productName
                    // The count line hides when playedNum is null or empty. Its formatted text is
                    // still set, so only visibility keeps it from showing.
                    tvDiscoverTemplateCount.visible(!episode.playedNum.isNullOrEmpty())
                    tvDiscoverTemplateCount.text = String.format("%s次学习", episode.playedNum)
                    // subType "1" selects the video icon; any other value, including null, falls
                    // back to the audio icon.
                    ivDiscoverTemplatePlay.setImageResource(
                        if ("1" == episode.subType) R.drawable.public_icon_video_circle
                        else R.drawable.public_icon_audio_circle
                    )
                    // Clearing first keeps chips from an earlier bind from piling up. For example,
                    // categorys = ["A","B"] leaves exactly two chips in the flow.
                    fvDiscoverTemplate.removeAllViews()
                    episode.categorys?.let {
                        it.forEach { category ->
                            LayoutInflater.from(context)
                                .inflate(R.layout.discover_template_13_flow_item, null).apply {
                                    findViewById<ShapeTextView>(R.id.tvDiscoverTemplateFlow).text =
                                        category
                                }.let { view ->
                                    fvDiscoverTemplate.addView(view)
                                }
                        }
                    }
                    // A null jumpTo is passed on as an empty string rather than skipping the jump.
                    cvDiscoverTemplate.setOnClickListener {
                        IntentManager.schemeJump(context, episode.jumpTo ?: "")
                        clickPoint()
                    }
                    // Entries are matched by positionType: "0" fills the title, "1" fills the
                    // goods subtitle and other values are ignored. A later entry of the same type
                    // overwrites an earlier one, and with no "0" entry the title keeps its
                    // previous text.
                    episode.texts?.let {
                        it.forEach { text ->
                            if ("0" == text.positionType) {
                                tvDiscoverTemplateTitle.text = text.content?.trim()
                            }
                            if ("1" == text.positionType) {
                                tvDiscoverTemplateGoodsSubTitle.text = text.content?.trim()
                                // Visibility tests the untrimmed content, so a whitespace-only
                                // entry keeps the subtitle visible with blank text.
                                tvDiscoverTemplateGoodsSubTitle.visible(!text.content.isNullOrEmpty())
                            }
                        }
                    }

                }
            }
        }
    }
}
