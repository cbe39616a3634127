/*
 * Builds the view used as a book's share card from a BookDetailResp. The header depends on login
 * state and, when the user is logged in, on the share info's identity code. The body shows the
 * cover, the first credited person, the share description and the product name. The footer carries
 * a QR code for detail.shareUrl, and the constructor flag isH5 is passed through to it. Each call
 * inflates a fresh binding and returns its root, so the caller owns the returned view.
 */
package com.evdetix.book.base.share

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.evdetix.app.common.data.entity.PrimeShareRes
import com.evdetix.app.common.ui.weigets.IdeaParagraphSpacingSpan
import com.evdetix.book.R
import com.evdetix.book.databinding.GoodsViewShareBillCourseBinding
import com.evdetix.book.details.BookDetailResp
import com.evdetix.lib_base.ext.UIUtils
import com.evdetix.lib_common.utils.UserManager

/**
 * isH5 defaults to true and is used only as the second argument of the footer's setQRCode.
 */
class ShareBookCard(private val isH5 :Boolean = true) : ShareBookInterface {

    override fun shareCardView(
        detail: BookDetailResp,
        isDistributorType: Boolean,
        inflater: LayoutInflater
    ): ViewGroup {

        // Logs the share info as JSON under the ShareBookCard tag before anything is built.
        LogUtils.dTag("ShareBookCard", "shareCardView ${GsonUtils.toJson(detail.productShareInfo)}")
        val binding = GoodsViewShareBillCourseBinding.inflate(inflater)
        // Logged-in users get a visible head view. Identity codes 1 to 5 show the speaker name and
        // introduction on the tall header, and codes 6 and 7 show no intro on the short header.
        if (UserManager.newInstance().isLogin) {
            binding.shareBillHeadView.visibility = View.VISIBLE
            // Clearing the intro first means any identity outside 1 to 7 leaves the head view
            // visible with no intro and no background resource set here.
            binding.shareBillHeadView.setUserIntro(null)
            if (detail.productShareInfo.identity == "1") {
                binding.clHeadContainer.setBackgroundResource(R.mipmap.icon_bill_with_head_top)
                binding.shareBillHeadView.setIsDistributorType(isDistributorType)
                binding.shareBillHeadView.setUserIntro(
                    PrimeShareRes(
                        detail.productShareInfo.speakerName,
                        detail.productShareInfo.speakerIntroduce
                    )
                )
            } else if (detail.productShareInfo.identity == "2") {
                binding.clHeadContainer.setBackgroundResource(R.mipmap.icon_bill_with_head_top)
                binding.shareBillHeadView.setIsDistributorType(isDistributorType)
                binding.shareBillHeadView.setUserIntro(
                    PrimeShareRes(
                        detail.productShareInfo.speakerName,
                        detail.productShareInfo.speakerIntroduce
                    )
                )
            } else if (detail.productShareInfo.identity == "3") {
                binding.clHeadContainer.setBackgroundResource(R.mipmap.icon_bill_with_head_top)
                binding.shareBillHeadView.setIsDistributorType(isDistributorType)
                binding.shareBillHeadView.setUserIntro(
                    PrimeShareRes(
                        detail.productShareInfo.speakerName,
                        detail.productShareInfo.speakerIntroduce
                    )
                )
            } else if (detail.productShareInfo.identity == "4") {
                binding.clHeadContainer.setBackgroundResource(R.mipmap.icon_bill_with_head_top)
                binding.shareBillHeadView.setIsDistributorType(isDistributorType)
                binding.shareBillHeadView.setUserIntro(
                    PrimeShareRes(
                        detail.productShareInfo.speakerName,
                        detail.productShareInfo.speakerIntroduce
                    )
                )
            } else if (detail.productShareInfo.identity == "5") {
                binding.clHeadContainer.setBackgroundResource(R.mipmap.icon_bill_with_head_top)
                binding.shareBillHeadView.setIsDistributorType(isDistributorType)
                binding.shareBillHeadView.setUserIntro(
                    PrimeShareRes(
                        detail.productShareInfo.speakerName,
                        detail.productShareInfo.speakerIntroduce
                    )
                )
            } else if(detail.productShareInfo.identity == "6"){
                binding.shareBillHeadView.setIsDistributorType(isDistributorType)
                binding.shareBillHeadView.setUserIntro(null)
                binding.clHeadContainer.setBackgroundResource(R.mipmap.icon_bill_with_head_top_short)
            } else if(detail.productShareInfo.identity == "7"){
                binding.shareBillHeadView.setIsDistributorType(isDistributorType)
                binding.shareBillHeadView.setUserIntro(null)
                binding.clHeadContainer.setBackgroundResource(R.mipmap.icon_bill_with_head_top_short)
            }
        } else{
            // When logged out, the head view is removed from layout, and a 40dp top padding plus
            // the headless background fill the header instead.
            binding.shareBillHeadView.visibility = View.GONE
            binding.clHeadContainer.setPadding(UIUtils.getDp(0), UIUtils.getDp(40), UIUtils.getDp(0), UIUtils.getDp(0))
            binding.clHeadContainer.setBackgroundResource(R.mipmap.icon_bill_without_head_top)
        }
        binding.shareBillBookInfoView.setPic(detail.pic,"")
        // The divider, author-title and book-intro views stay hidden. tvAuthorTip is hidden here
        // but made visible again once its text is set below, so it always ends visible.
        UIUtils.visible(binding.line0,false)
        UIUtils.visible(binding.tvAuthorTitle,false)
        UIUtils.visible(binding.tvAuthorTip,false)
        UIUtils.visible(binding.tvBookIntro,false)
        binding.shareBillFooterView.setQRCode(detail.shareUrl,isH5)
        // Only the first person is shown, as role：name with surrounding spaces trimmed; for
        // example, roleName Editor and name A give Editor：A. A null or empty list leaves tvAuthor
        // untouched.
        if(detail.personList?.isNullOrEmpty() == false){
            binding.tvAuthor.setText(("${detail.personList!![0]?.roleName}：${detail.personList!![0]?.name}").trim())
        }

        val builder = SpannableStringBuilder(detail.shareDesc)
        // The paragraph-spacing span covers the whole description, from index 0 to its length.
        builder.setSpan(IdeaParagraphSpacingSpan(16), 0, builder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvAuthorTip.setText(builder)
        UIUtils.visible(binding.tvAuthorTip,true)
        binding.tvProductName.setText(detail.name)
        return binding.root
    }
}
