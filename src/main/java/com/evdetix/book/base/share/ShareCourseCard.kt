/*
 * Builds the share poster view for a course or product from a SerialDetailResp and returns its
 * root for the caller to use. It inflates a fresh binding on each call and fills it top to bottom:
 * a header chosen by login state and share identity, the cover image, a text section, the price
 * rows, the footer, the author line and an intro line that depends on productType. The
 * constructor's personDetail is optional. It only supplies the fallback profile text and the
 * position shown for most product types, and each read of it tolerates null.
 */
package com.evdetix.book.base.share

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SpanUtils
import com.evdetix.app.common.data.entity.PrimeShareRes
import com.evdetix.app.common.ui.weigets.IdeaParagraphSpacingSpan
import com.evdetix.book.R
import com.evdetix.book.databinding.GoodsViewShareBillCourseBinding
import com.evdetix.book.persondetail.PersonDetailHeadBean
import com.evdetix.lib_base.ext.UIUtils
import com.evdetix.lib_common.bean.SerialDetailResp
import com.evdetix.lib_common.utils.UserManager

class ShareCourseCard(
  private val personDetail: PersonDetailHeadBean? = null
) : ShareViewInterface {
  override fun shareCardView(
    detail: SerialDetailResp,
    totalDuration: String?,
    isDistributorType: Boolean,
    inflater: LayoutInflater
  ): ViewGroup {
    // Serializes productShareInfo to JSON for the debug log only; nothing below reads the result.
    LogUtils.dTag("ShareCourseCard", "shareCardView ${GsonUtils.toJson(detail.productShareInfo)}")
    val binding = GoodsViewShareBillCourseBinding.inflate(inflater)
    if (UserManager.newInstance().isLogin) {
      binding.shareBillHeadView.visibility = View.VISIBLE
      // Clears the intro before the identity switch, so an identity outside "1" to "7" keeps the
      // head view visible with no intro and no header background set.
      binding.shareBillHeadView.setUserIntro(null)
      // Identities "1" to "5" get the tall header and a speaker name and intro card. "6" and "7"
      // get the short header and no intro. The order of the calls inside "7" has no effect on the
      // result.
      when (detail.productShareInfo.identity) {
        "1" -> {
          binding.clHeadContainer.setBackgroundResource(R.mipmap.icon_bill_with_head_top)
          binding.shareBillHeadView.setIsDistributorType(isDistributorType)
          binding.shareBillHeadView.setUserIntro(
            PrimeShareRes(
              detail.productShareInfo.speakerName,
              detail.productShareInfo.speakerIntroduce
            )
          )
        }

        "2" -> {
          binding.clHeadContainer.setBackgroundResource(R.mipmap.icon_bill_with_head_top)
          binding.shareBillHeadView.setIsDistributorType(isDistributorType)
          binding.shareBillHeadView.setUserIntro(
            PrimeShareRes(
              detail.productShareInfo.speakerName,
              detail.productShareInfo.speakerIntroduce
            )
          )
        }

        "3" -> {
          binding.clHeadContainer.setBackgroundResource(R.mipmap.icon_bill_with_head_top)
          binding.shareBillHeadView.setIsDistributorType(isDistributorType)
          binding.shareBillHeadView.setUserIntro(
            PrimeShareRes(
              detail.productShareInfo.speakerName,
              detail.productShareInfo.speakerIntroduce
            )
          )
        }

        "4" -> {
          binding.clHeadContainer.setBackgroundResource(R.mipmap.icon_bill_with_head_top)
          binding.shareBillHeadView.setIsDistributorType(isDistributorType)
          binding.shareBillHeadView.setUserIntro(
            PrimeShareRes(
              detail.productShareInfo.speakerName,
              detail.productShareInfo.speakerIntroduce
            )
          )
        }

        "5" -> {
          binding.clHeadContainer.setBackgroundResource(R.mipmap.icon_bill_with_head_top)
          binding.shareBillHeadView.setIsDistributorType(isDistributorType)
          binding.shareBillHeadView.setUserIntro(
            PrimeShareRes(
              detail.productShareInfo.speakerName,
              detail.productShareInfo.speakerIntroduce
            )
          )
        }

        "6" -> {
          binding.clHeadContainer.setBackgroundResource(R.mipmap.icon_bill_with_head_top_short)
          binding.shareBillHeadView.setIsDistributorType(isDistributorType)
          binding.shareBillHeadView.setUserIntro(null)
        }

        "7" -> {
          binding.shareBillHeadView.setIsDistributorType(isDistributorType)
          binding.shareBillHeadView.setUserIntro(null)
          binding.clHeadContainer.setBackgroundResource(R.mipmap.icon_bill_with_head_top_short)
        }

      }
    } else {
      binding.shareBillHeadView.visibility = View.GONE
      // When the user is logged out, the head view is gone and the container gets 40dp of top
      // padding instead, on the header image meant for a card without a head.
      binding.clHeadContainer.setPadding(UIUtils.getDp(0), UIUtils.getDp(40), UIUtils.getDp(0), UIUtils.getDp(0))
      binding.clHeadContainer.setBackgroundResource(R.mipmap.icon_bill_without_head_top)
    }
    // A dedicated poster picture takes precedence. Only when it is null or empty does the book
    // info view fall back to the product pic, which also takes productType.
    if (detail.productShareInfo.sharePostersPic.isNullOrEmpty()) {
      binding.shareBillBookInfoView.setPic(detail.pic, detail.productType)
    } else {
      binding.shareBillBookInfoView.setPicF(detail.productShareInfo.sharePostersPic)
    }
    // Precedence for the text section: content highlights first, then the speaker profile from
    // personDetail, and otherwise the title, divider and text are all hidden.
    if (detail.productShareInfo.contentFlash.isNotEmpty()) {
      UIUtils.visible(binding.tvAuthorTitle, true)
      UIUtils.visible(binding.line0, true)
      binding.tvAuthorTitle.text = "内容亮点"
      val builder = SpannableStringBuilder(detail.productShareInfo.contentFlash)
      // The paragraph spacing span covers the whole text, from 0 to its length.
      builder.setSpan(
        IdeaParagraphSpacingSpan(16),
        0,
        builder.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
      )
      binding.tvAuthorTip.text = builder
    } else if (personDetail?.profile.isNullOrEmpty()) {
      UIUtils.visible(binding.line0, false)
      UIUtils.visible(binding.tvAuthorTitle, false)
      UIUtils.visible(binding.tvAuthorTip, false)
    } else {
      UIUtils.visible(binding.tvAuthorTitle, true)
      UIUtils.visible(binding.line0, true)
      binding.tvAuthorTitle.text = "主讲人简介"
      val builder = SpannableStringBuilder(personDetail?.profile)
      builder.setSpan(
        IdeaParagraphSpacingSpan(16),
        0,
        builder.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
      )
      binding.tvAuthorTip.text = builder
    }
    UIUtils.visible(binding.llPrice, true)
    // For example, price "99" and prePrice "199" give a bold "¥99", an 8dp gap, then "¥199" at 14
    // in grey. If prePrice is null or empty, only the bold price is shown.
    val builder = SpanUtils.with(binding.tvPrice)
      .append("¥${detail.price}")
      .setBold()
    if (!detail.prePrice.isNullOrEmpty()) {
      builder.appendSpace(UIUtils.getDp(8))
        .append("¥${detail.prePrice}")
        .setFontSize(14, true)
        .setForegroundColor(Color.parseColor("#969696"))
    }
    // create() is the step that writes the built spans into tvPrice. Until it runs, the price text
    // is not set.
    builder.create()
    // The member row is only made visible here. With no vipPrice it keeps whatever visibility the
    // layout gives it.
    if (!detail.vipPrice.isNullOrEmpty()) {
      UIUtils.visible(binding.llMember, true)
      binding.tvMemberPrice.text = "¥${detail.vipPrice}"
      binding.tvDiscount.text = detail.bottomShareContent
    }
    binding.shareBillFooterView.setData(detail.shareUrl)
    binding.shareBillFooterView.setData(detail.shareUrl)
    // Only the first person is shown, as "roleName：name". A null or empty list leaves tvAuthor
    // unchanged.
    detail.personList?.let {
      if (it.isNotEmpty()) {
        binding.tvAuthor.text = "${it[0].roleName}：${it[0].name}"
      }
    }
    when {
      // Runs after the text section, so for productType "2" the subtitle replaces any highlight or
      // profile text in tvAuthorTip and forces it visible. For example, 12 episodes with
      // totalDuration "3小时" gives "共12讲 3小时".
      detail.productType == "2" -> {
        binding.tvBookIntro.text = "共${detail.episodeNum}讲 ${detail.totalDuration}"
        binding.tvAuthorTip.text = detail.subtitle
        UIUtils.visible(binding.tvAuthorTip, true)
      }
      detail.productType == "10" -> {
        UIUtils.visible(binding.tvBookIntro, false)
      }
      else -> {
        // For other product types, the intro line shows the speaker position, or an empty string
        // when personDetail or its position is null.
        binding.tvBookIntro.text = personDetail?.position ?: ""
      }
    }
    binding.tvProductName.text = detail.name
    return binding.root
  }
}
