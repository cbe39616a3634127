/*
 * Fills a scrollable share poster from a PostListEntity and its SharePosterInfo: background
 * colour, a speaker header or a logo, cover, product-type label, a description block, prices,
 * author line, product name with duration and a QR footer. The choices depend mostly on
 * productType: the description block, the author line, hiding the price row and the footer's QR
 * source. As a MultiPosterView.ShareChangeListener, it lets a parent read and edit the header's
 * subtext and swap the header for the logo. setData should run first, since only it fills the
 * header those callbacks touch. Child views are looked up by id on each call rather than cached.
 */
package com.evdetix.app.common.ui.weigets.poster

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import com.evdetix.app.common.R
import com.evdetix.app.common.data.entity.PostListEntity
import com.evdetix.app.common.data.entity.SharePosterInfo
import com.evdetix.app.common.ui.weigets.HeadNickEntity
import com.evdetix.app.common.ui.weigets.HeadNickView3
import com.evdetix.app.common.ui.weigets.SmallShareBillFooterView
import com.evdetix.lib_base.ext.UIUtils
import com.evdetix.lib_common.manager.ProductManager
import com.evdetix.lib_common.utils.UserManager
import com.evdetix.lib_common.utils.image_utils.ImageLoaderManager
import com.evdetix.lib_common.view.PosterSpacingSpan
import com.lxj.androidktx.core.gone
import com.lxj.androidktx.core.height
import com.lxj.androidktx.core.load
import com.lxj.androidktx.core.visible

/**
 * 分享海报   内容亮点
 */
class YellowPosterView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ScrollView(context, attributeSet, defStyleAttr), MultiPosterView.ShareChangeListener {
    /**
     * Holds the entity from the last setData call; null until then.
     */
    var posterEntity: PostListEntity? = null

    init {
        // ScrollView takes a single direct child, so the inflated layout root is what
        // getChildAt(0) returns below.
        inflate(context, R.layout.layout_poster_yellow3, this)
    }

    fun setData(posterEntity: PostListEntity, shareInfo: SharePosterInfo) {
        this.posterEntity = posterEntity

        val posterColor = shareInfo.posterColor
        if (!posterColor.isNullOrEmpty()) {
            // Only null or empty colours are skipped; any other string goes to Color.parseColor,
            // which throws on a format it cannot read.
            getChildAt(0).setBackgroundColor(Color.parseColor(posterColor))
        }

        val llHead = findViewById<View>(R.id.llHead)
        val ivLogoH = findViewById<View>(R.id.ivLogoH)
        val headNickView = findViewById<HeadNickView3>(R.id.headNickView)
        // Logged-in users get the speaker header and the logo is hidden; logged-out users get only
        // the logo. onShareShowOrHide toggles the same pair later.
        if (UserManager.newInstance().isLogin) {
            llHead.visible()
            ivLogoH.gone()

            //头像
            val headNick = HeadNickEntity(
                posterEntity.productShareInfo?.avatar,
                posterEntity.productShareInfo?.speakerName?:"",
                posterEntity.productShareInfo?.speakerIntroduce?:"",
                showAdvise = shareInfo.commonUserInfo?.isCanDistribute?:false,
                levelIcon = shareInfo.commonUserInfo?.levelPic?:"",
                vipIcon = shareInfo.commonUserInfo?.userVipPic2,
                showVip = shareInfo.commonUserInfo?.isUserVip?:false,
                adviseIcon = shareInfo.commonUserInfo?.canDistributePic
            )
            headNickView.setup(
                headNick, UIUtils.getDp(40), UIUtils.getDp(10), 14f,
                Color.parseColor("#ffffff"), true,  10f,
                Color.parseColor("#FFFFFF"), UIUtils.getDp(21),
                iconWidth = UIUtils.getDp(14)
            )
        } else {
            llHead.gone()
            ivLogoH.visible()
        }
        //封面
        ImageLoaderManager.getInstance().loadPosterUrl(
            posterEntity.shareProductContent?.pic,
            findViewById(R.id.ivCover), UIUtils.getDp(8)
        )
        //产品类型
        val tvProdType = findViewById<TextView>(R.id.tvProdType)
        // A null productType is passed as "", and the label is hidden when the resolved name is
        // null or empty.
        val prodType = ProductManager.newInstance().getMainProductName(
            posterEntity.shareProductContent?.productType?:""
        )

        tvProdType.text = prodType
        UIUtils.visible(tvProdType, !prodType.isNullOrEmpty())
        when (posterEntity.shareProductContent?.productType) {
            "3", "4", "5", "12" -> {
                UIUtils.visible(findViewById<View>(R.id.tvAuthorTitle), true)
                // Only an empty, non-null contentFlash gives the speaker-profile text; a null
                // contentFlash fails the == true check and falls to the highlights branch with an
                // empty string.
                if (posterEntity.productShareInfo?.contentFlash?.isEmpty() == true) {
                    findViewById<TextView>(R.id.tvAuthorTitle).text = "主讲人简介 :"
                    findViewById<TextView>(R.id.tvAuthorTip).text = posterEntity.shareProductContent?.personList?.map { it.profile }?.joinToString("\n")
                } else {
                    findViewById<TextView>(R.id.tvAuthorTitle).text = "内容亮点 :"
                    // Double newlines are collapsed pairwise from the left, so three newlines
                    // become two and four become two.
                    val builder = SpannableStringBuilder(posterEntity.productShareInfo?.contentFlash?.replace("\n\n", "\n") ?: "")
                    // The span covers the whole text; for an empty builder the range is 0 to 0.
                    builder.setSpan(PosterSpacingSpan(), 0, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    findViewById<TextView>(R.id.tvAuthorTip).text = builder
                }
            }
            else -> {
                UIUtils.visible(findViewById<View>(R.id.tvAuthorTitle), true)
                findViewById<TextView>(R.id.tvAuthorTitle).text = "内容简介 :"

                val builder = SpannableStringBuilder(posterEntity.shareProductContent?.shareDesc?.replace("\n\n", "\n") ?: "")
                builder.setSpan(PosterSpacingSpan(), 0, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                findViewById<TextView>(R.id.tvAuthorTip).text = builder
            }
        }

        // The row's visibility follows price here, but the free and type-"12" checks below can
        // still hide it.
        UIUtils.visible(findViewById<View>(R.id.llPrice), !posterEntity.shareProductContent?.price.isNullOrEmpty())


        val priceSp = SpanUtils.with(findViewById<TextView>(R.id.tvPrice))
        // The struck-through original price is shown only when showPrice exists and differs from
        // price. For example, showPrice "99" and price "49" give "¥99" struck, a gap, then "¥49";
        // if both are "49", only "¥49" appears.
        if (!posterEntity.shareProductContent?.showPrice.isNullOrEmpty() &&
            posterEntity.shareProductContent?.showPrice != posterEntity.shareProductContent?.price) {
            priceSp.append("¥" + posterEntity.shareProductContent?.showPrice)
                .setFontSize(10, true)
                .setForegroundColor(Color.parseColor("#121212"))
                .setBold()
                .setStrikethrough()
        }
        // create() writes the built spans into tvPrice.
        priceSp.appendSpace(UIUtils.getDp(5))
            .append("¥" + posterEntity.shareProductContent?.price)
            .setBold()
            .setFontSize(10, true)
            .setForegroundColor(Color.parseColor("#969696"))
            .create()

        // The member row is only ever made visible here, so with no vipPrice its layout default
        // stays.
        if (!posterEntity.shareProductContent?.vipPrice.isNullOrEmpty()) {
            UIUtils.visible(findViewById<View>(R.id.llMember), true)
            findViewById<TextView>(R.id.tvMemberPrice).text = "¥" + posterEntity.shareProductContent?.vipPrice
        }
        // Free products and type "12" hide the price row whatever price held.
        if (posterEntity.shareProductContent?.isFree == true) {
            findViewById<View>(R.id.llPrice).gone()
        } else if (posterEntity.shareProductContent?.productType == "12") {
            findViewById<View>(R.id.llPrice).gone()
        }


        if (posterEntity.bottomShareContentPic.isNullOrEmpty()) {
            // The height is set to zero rather than the view being gone, so the slot collapses.
            findViewById<View>(R.id.ivSharePic).height(0)
        } else {
            //文案图片
            findViewById<View>(R.id.ivSharePic).height(UIUtils.getDp(41))
            findViewById<ImageView>(R.id.ivSharePic).load(posterEntity.bottomShareContentPic)
        }
        val shareBillFooterView = findViewById<SmallShareBillFooterView>(R.id.shareBillFooterView)
        // When the mini-program QR is not used, the footer gets jumpTo; otherwise it gets
        // jumpToPic.
        val showImage =
            !ProductManager.isShowMiniProgramQrCode(posterEntity.shareProductContent?.productType?:"")
        val showCircle = ProductManager.isShowCircleBg(posterEntity.shareProductContent?.productType?:"")
        val qrCodeInfo = if (showImage) posterEntity.jumpTo else posterEntity.jumpToPic
        shareBillFooterView.setQRCode(qrCodeInfo, showImage)
        shareBillFooterView.setBottomGravity()
        shareBillFooterView.hideLogo()
        shareBillFooterView.setSize(
            10f, 10f, UIUtils.getDp(55), showCircle
        )
        shareBillFooterView.setColor(Color.WHITE, Color.WHITE)

        // Like every earlier read, this uses a safe call, so a null shareProductContent matches no
        // branch and leaves the author line unset.
        when (posterEntity.shareProductContent?.productType) {
            "2" -> {
                //作者
                val speaker = posterEntity.shareProductContent?.personList?.firstOrNull { it.roleName == "朗读者" }
                // Uses the first person whose roleName is "朗读者", falling back to the subtitle when
                // there is none.
                val tvAuthor = findViewById<TextView>(R.id.tvAuthor)
                if (speaker == null) {
                    tvAuthor.text = posterEntity.shareProductContent?.subtitle
                } else {
                    val profession = if (speaker.position.isNullOrEmpty()) "" else " | " + speaker.position
                    // For example, roleName "朗读者", name "N" and position "P" give "朗读者 : N | P";
                    // an empty position drops " | P".
                    tvAuthor.text = "${speaker.roleName} : ${speaker.name}$profession"
                }
            }
            "3", "4", "5", "12" -> {
                // Same format as the "2" branch, but it matches roleName "主讲人".
                val speaker = posterEntity.shareProductContent?.personList?.firstOrNull { it.roleName == "主讲人" }
                val tvAuthor = findViewById<TextView>(R.id.tvAuthor)
                if (speaker == null) {
                    tvAuthor.text = posterEntity.shareProductContent?.subtitle
                } else {
                    val profession = if (speaker.position.isNullOrEmpty()) "" else " | " + speaker.position
                    tvAuthor.text = "${speaker.roleName} : ${speaker.name}$profession"
                }
            }
            "20" -> {
                //作者
                val tvAuthor = findViewById<TextView>(R.id.tvAuthor)

                tvAuthor.text = posterEntity.shareProductContent?.subtitle
            }
            "0", "10", "6" -> {
                //作者
                val names = posterEntity.shareProductContent?.personList?.filter { it.roleName == "作者" }?.joinToString("&") {
                    (if (it.nationality.isNullOrEmpty()) "" else "[" + it.nationality + "]") + it.name
                }
                // Each author shows as an optional "[nationality]" then the name, joined by "&";
                // for example, two authors give "作者: [X]A&B".
                findViewById<TextView>(R.id.tvAuthor).text = "作者: $names"
            }
        }

        val tvProductName = findViewById<TextView>(R.id.tvProductName)
        // An empty name hides the view without clearing it; otherwise the name is set as text.
        if (posterEntity.shareProductContent?.name.isNullOrEmpty()) {
            UIUtils.visible(tvProductName, false)
        } else {
            tvProductName.text = posterEntity.shareProductContent?.name
        }
        val showDuration = ProductManager.isIntensiveReadingOrCourse(posterEntity.shareProductContent?.productType)
        Log.d("zdl", "=====视频分享弹窗时长==========showDuration==$showDuration")
        // The duration is appended to whatever text the view already holds, even when it was
        // hidden above. For example, name "N" and totalDuration "30分钟" give "N | 共30分钟".
        if (showDuration) {
            tvProductName.text = tvProductName.text.toString() +
                    " | " + String.format("共%s", posterEntity.shareProductContent?.totalDuration)
        }
    }


    /**
     * Returns the header's current subtext, which onShareTextChange overwrites when the user edits
     * it.
     */
    override fun getShareText(): CharSequence {
        val headNickView = findViewById<HeadNickView3>(R.id.headNickView)
        return headNickView.getSubText()
    }

    override fun onShareTextChange(text: String) {
        //编辑文案
        val headNickView = findViewById<HeadNickView3>(R.id.headNickView)
        headNickView.updateSubText(text, true)
    }

    override fun onShareShowOrHide(show: Boolean) {
        //显示隐藏是否分销
        val llHead = findViewById<View>(R.id.llHead)
        val ivLogoH = findViewById<View>(R.id.ivLogoH)
        // Mirrors the login branch of setData: showing the header hides the logo and vice versa.
        UIUtils.visible(llHead, show)
        UIUtils.visible(ivLogoH, !show)
    }
}
