/*
 * Builds a share-poster view for an ebook by inflating a fresh layout binding on each call and
 * filling it from the ebook detail. The single method runs top to bottom through independent
 * sections, in this order: header, cover, text block, price, member price, QR footer, name, author
 * and intro. Then it returns the root view. The optional person detail is read only as a fallback
 * for the text block when the content highlight is empty. No state is kept between calls.
 */
package com.evdetix.book.base.share

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SpanUtils
import com.evdetix.app.common.data.entity.PrimeShareRes
import com.evdetix.app.common.ui.weigets.IdeaParagraphSpacingSpan
import com.evdetix.app.ebook.vm.EbookDetailResp
import com.evdetix.book.R
import com.evdetix.book.databinding.GoodsViewShareBillEbookBinding
import com.evdetix.book.persondetail.PersonDetailHeadBean
import com.evdetix.lib_base.ext.UIUtils
import com.evdetix.lib_common.utils.UserManager

/**
 * Implements the ebook share interface; personDetail may be null, which simply removes the
 * author-profile fallback.
 */
class ShareEbookCard(private val personDetail: PersonDetailHeadBean? = null) : ShareViewEbookInterface {
    override fun shareEbookCardView(detail: EbookDetailResp, isDistributorType: Boolean, inflater: LayoutInflater): ViewGroup {
        LogUtils.dTag("ShareEbookCard","shareCardView " + GsonUtils.toJson(detail.productShareInfo))
        val binding = GoodsViewShareBillEbookBinding.inflate(inflater)


        //整个卡片的头的设置
        if (UserManager.newInstance().isLogin == true) {
            binding.shareBillHeadView.visibility = View.VISIBLE
            // The intro is cleared before the identity check, so identities "6", "7" and any
            // unmatched value end with no speaker intro.
            binding.shareBillHeadView.setUserIntro(null)
            // Identities "1" to "5" get the tall header background plus speaker name and
            // introduction; "6" and "7" get the short background with no intro; any other value
            // keeps the layout's default background and never calls setIsDistributorType.
            if (detail.productShareInfo.identity == "1") {
                binding.clHeadContainer.setBackgroundResource(R.mipmap.icon_bill_with_head_top)
                binding.shareBillHeadView.setIsDistributorType(isDistributorType)
                binding.shareBillHeadView.setUserIntro(
                        PrimeShareRes(detail.productShareInfo.speakerName, detail.productShareInfo.speakerIntroduce)
                )
            } else if (detail.productShareInfo.identity == "2") {
                binding.clHeadContainer.setBackgroundResource(R.mipmap.icon_bill_with_head_top)
                binding.shareBillHeadView.setIsDistributorType(isDistributorType)
                binding.shareBillHeadView.setUserIntro(
                        PrimeShareRes(detail.productShareInfo.speakerName, detail.productShareInfo.speakerIntroduce)
                )
            } else if (detail.productShareInfo.identity == "3") {
                binding.clHeadContainer.setBackgroundResource(R.mipmap.icon_bill_with_head_top)
                binding.shareBillHeadView.setIsDistributorType(isDistributorType)
                binding.shareBillHeadView.setUserIntro(
                        PrimeShareRes(detail.productShareInfo.speakerName, detail.productShareInfo.speakerIntroduce)
                )
            } else if (detail.productShareInfo.identity == "4") {
                binding.clHeadContainer.setBackgroundResource(R.mipmap.icon_bill_with_head_top)
                binding.shareBillHeadView.setIsDistributorType(isDistributorType)
                binding.shareBillHeadView.setUserIntro(
                        PrimeShareRes(detail.productShareInfo.speakerName, detail.productShareInfo.speakerIntroduce)
                )
            } else if (detail.productShareInfo.identity == "5") {
                binding.clHeadContainer.setBackgroundResource(R.mipmap.icon_bill_with_head_top)
                binding.shareBillHeadView.setIsDistributorType(isDistributorType)
                binding.shareBillHeadView.setUserIntro(
                        PrimeShareRes(detail.productShareInfo.speakerName, detail.productShareInfo.speakerIntroduce)
                )
            } else if (detail.productShareInfo.identity == "6") {
                binding.shareBillHeadView.setIsDistributorType(isDistributorType)
                binding.shareBillHeadView.setUserIntro(null)
                binding.clHeadContainer.setBackgroundResource(R.mipmap.icon_bill_with_head_top_short)
            } else if (detail.productShareInfo.identity == "7") {
                binding.shareBillHeadView.setIsDistributorType(isDistributorType)
                binding.shareBillHeadView.setUserIntro(null)
                binding.clHeadContainer.setBackgroundResource(R.mipmap.icon_bill_with_head_top_short)
            }

        } else {
            binding.shareBillHeadView.visibility = View.GONE
            // With the head view gone, 40dp of top padding is added above the header background
            // that has no head.
            binding.clHeadContainer.setPadding(UIUtils.getDp(0), UIUtils.getDp(40), UIUtils.getDp(0), UIUtils.getDp(0))
            binding.clHeadContainer.setBackgroundResource(R.mipmap.icon_bill_without_head_top)
        }
        //整个卡片的头的设置end


        //封面的填充
        if (detail.productShareInfo.sharePostersPic.isNullOrEmpty()) {
            binding.shareBillBookInfoView.setPic(detail.pic, detail.productType)
        } else {
            binding.shareBillBookInfoView.setPicF(detail.productShareInfo.sharePostersPic)
        }
        //封面的填充end

        //内容亮点
        if (detail.productShareInfo.contentFlash.isNotEmpty()) {
            UIUtils.visible(binding.tvAuthorTitle, true)
            UIUtils.visible(binding.line0, true)
            binding.tvAuthorTitle.text = "内容亮点"
            val builder = SpannableStringBuilder(detail.productShareInfo.contentFlash)
            // The span covers the whole text, from 0 to length, and is exclusive at both ends, so
            // it does not grow with later edits.
            builder.setSpan(IdeaParagraphSpacingSpan(16), 0, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding.tvAuthorTip.text = builder
        } else {
            // This is true both when personDetail is null and when its profile is null or empty.
            if (personDetail?.profile.isNullOrEmpty()) {
                UIUtils.visible(binding.line0, false)
                UIUtils.visible(binding.tvAuthorTitle, false)
                UIUtils.visible(binding.tvAuthorTip, false)
            } else {
                UIUtils.visible(binding.tvAuthorTitle, true)
                UIUtils.visible(binding.line0, true)
                binding.tvAuthorTitle.text = "作者简介"
                val builder = SpannableStringBuilder(personDetail?.profile)
                builder.setSpan(IdeaParagraphSpacingSpan(16), 0, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                binding.tvAuthorTip.text = builder
            }
        }
        //内容亮点end
        //商品金额的填充
        UIUtils.visible(binding.llPrice, true)
        // For example, price "29.9" with prePrice "59" becomes a bold "¥29.9", then an 8dp gap,
        // then "¥59" at 14dp in grey. The text reaches tvPrice only when create() runs below.
        val create = SpanUtils.with(binding.tvPrice)
            .append("\u00A5" + detail.price)
            .setBold()
        if (!detail.prePrice.isNullOrEmpty()) {
            create.appendSpace(UIUtils.getDp(8))
                    .append("\u00A5" + detail.prePrice)
                    .setFontSize(14, true)
                    .setForegroundColor(Color.parseColor("#969696"))
        }
        // This applies the accumulated spans to tvPrice; without this call the price view keeps
        // its layout text.
        create.create()
        //商品金额的填充end

        //商品会员价的填充
        if (!detail.vipPrice.isNullOrEmpty()) {
            // The member block is only ever made visible here; with no vipPrice it keeps whatever
            // visibility the layout gives it.
            UIUtils.visible(binding.llMember, true)
            binding.tvMemberPrice.text = "\u00A5" + detail.vipPrice
            binding.tvDiscount.text = detail.bottomShareContent
        }
        //商品会员价的填充end

        //二维码
        binding.shareBillFooterView.setData(detail.shareUrl)
        binding.shareBillFooterView.setData(detail.shareUrl)
        //二维码end


        //商品名
        binding.tvProductName.text = detail.name
        //商品名end


        //商品作者，取人员列表的第一项
        detail.personList?.takeIf { it.isNotEmpty() }?.get(0)?.apply {
            binding.tvAuthor.text = "$roleName：$name"
        }
        //商品作者end

        //商品简介
        when (detail.productType) {
            "2" -> {
                //不设置简介
            }
            "10" -> {
                //隐藏简介
                UIUtils.visible(binding.tvBookIntro, false)
            }
            else->{
                binding.tvBookIntro.text = detail.subtitle
            }
        }
        //商品简介end

        return binding.root

    }

}
