/*
 * Fills a scrolling share poster from a PostListEntity and a SharePosterInfo through one setData
 * call. setData must run after construction, because every lookup goes through findViewById on the
 * inflated layout. setData paints the background and shows either a speaker header or a logo,
 * depending on login state. It then loads the cover, fills the type, quote, title, author and
 * duration texts, and sets up the QR footer. The listener methods then read or change the same
 * header and toggle the same header and logo pair.
 */
package com.evdetix.app.common.ui.weigets.poster

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.util.AttributeSet
import android.view.View
import android.widget.ScrollView
import android.widget.TextView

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
import com.evdetix.lib_common.view.ParagraphSpacingSpan
import com.lxj.androidktx.core.gone
import com.lxj.androidktx.core.visible

/**
 * Implements MultiPosterView.ShareChangeListener so that the header text can be edited or hidden
 * after setData.
 */
class GoldPosterView : ScrollView, MultiPosterView.ShareChangeListener {
    /**
     * Holds the entity last passed to setData, and stays null until then.
     */
    var posterEntity: PostListEntity? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)
    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr) {
        inflate(context, R.layout.layout_poster_gold2, this)
        // Stretches the inflated child to the scroll view's height when its content is shorter, so
        // the background color set on it covers the whole view.
        isFillViewport = true
    }

    @SuppressLint("SetTextI18n")
    fun setData(posterEntity: PostListEntity, shareInfo: SharePosterInfo) {
        this.posterEntity = posterEntity

        if (!shareInfo.posterColor.isNullOrEmpty()) {
            // Colors the inflated root child; Color.parseColor throws IllegalArgumentException for
            // a string it cannot parse, and this check keeps null or empty values away from it.
            getChildAt(0).setBackgroundColor(Color.parseColor(shareInfo.posterColor))
        }

        val llHead = findViewById<View>(R.id.llHead)
        val ivLogoH = findViewById<View>(R.id.ivLogoH)
        val headNickView = findViewById<HeadNickView3>(R.id.headNickView)

        // Logged-in users get the speaker header with avatar, name, introduction and member
        // badges; otherwise the header is hidden and the logo is shown, the same pair that
        // onShareShowOrHide flips later.
        if (UserManager.newInstance().isLogin) {
            llHead.visible()
            ivLogoH.gone()
            headNickView.setup(
                HeadNickEntity(posterEntity.productShareInfo?.avatar,
                    posterEntity.productShareInfo?.speakerName ?: "",
                    posterEntity.productShareInfo?.speakerIntroduce ?: "",
                    shareInfo.commonUserInfo?.levelPic ?: "", null,
                    shareInfo.commonUserInfo?.isCanDistribute ?: false,
                    shareInfo.commonUserInfo?.isUserVip ?: false,
                    shareInfo.commonUserInfo?.userVipPic2,
                    shareInfo.commonUserInfo?.canDistributePic
                ), UIUtils.getDp(40), UIUtils.getDp(8),
                14f, Color.parseColor("#ffffff"), true, 10f, Color.parseColor("#FFFFFF"), UIUtils.getDp(17), null, true, UIUtils.getDp(11), false, true)
        } else {
            llHead.gone()
            ivLogoH.visible()
        }

        ImageLoaderManager.getInstance().loadHttpStrokeBorder(
            posterEntity.shareProductContent?.pic,
            findViewById(R.id.ivCover),
            R.mipmap.public_default_vertical_book_cover,
            UIUtils.getDp(4),
            0,
            0
        )

        findViewById<TextView>(R.id.tvProdType).let {
            // A missing productType is passed as an empty string, and the label is hidden when no
            // main product name comes back.
            val mainProductName = ProductManager.newInstance().getMainProductName(posterEntity.shareProductContent?.productType ?: "")
            it.text = mainProductName
            UIUtils.visible(it, !mainProductName.isNullOrEmpty())
        }

        SpannableStringBuilder(shareInfo.golden).run {
            // The span covers the whole text, from 0 to length, so every paragraph gets its
            // spacing.
            setSpan(ParagraphSpacingSpan(), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            findViewById<TextView>(R.id.tvGold).setText(this)
        }

        findViewById<TextView>(R.id.tvTitle).setText(posterEntity.shareProductContent?.name)
        // A null shareProductContent matches no branch. Types not listed leave tvAuthor
        // unchanged.
        when(posterEntity.shareProductContent?.productType){
            "0", "6","10" ->{
                // Joins every person with the matching roleName, adding a bracketed nationality
                // when it is non-empty; for example, nationalities "US" and empty with names "A"
                // and "B" give "[US]A&B".
                findViewById<TextView>(R.id.tvAuthor).text = posterEntity.shareProductContent?.personList?.filter { it.roleName == "作者" }?.let {
                    it.map { person ->
                        "${person.nationality.takeIf { it.isNullOrEmpty()?.not()?:false }?.let{"[$it]"}?:""}${person.name}"
                    }.joinToString("&")
                }.toString()
            }
            "12","3","4","5" -> {
                // Takes the first person with the matching roleName and appends " | position" when
                // the position is non-empty, as in "A | B"; with no such person the subtitle is
                // shown instead.
                posterEntity.shareProductContent?.personList?.find { it.roleName == "主讲人" }?.let {
                    findViewById<TextView>(R.id.tvAuthor).text = "${it.name}${it.position?.takeIf { it.isNullOrEmpty()?.not()?:false }?.let{" | $it"}?:""}"
                } ?: run {
                    findViewById<TextView>(R.id.tvAuthor).text = posterEntity.shareProductContent?.subtitle
                }
            }
            "2" -> {
                // Follows the same pattern with a different roleName: the first match gives the
                // name plus an optional " | position", and otherwise the subtitle is shown.
                posterEntity.shareProductContent?.personList?.find { it.roleName == "朗读者" }?.let {
                    findViewById<TextView>(R.id.tvAuthor).text = "${it.name}${it.position?.takeIf { !it.isNullOrEmpty() }?.let{" | $it"}?:""}"
                } ?: run {
                    findViewById<TextView>(R.id.tvAuthor).text = posterEntity.shareProductContent?.subtitle
                }
            }

            "20" ->{
                findViewById<TextView>(R.id.tvAuthor).text = posterEntity.shareProductContent?.subtitle
            }
        }


        // Branches are checked in order, so a book or books type never reaches the episode line;
        // only the third branch forces the view visible, and with no match the text and visibility
        // stay as the layout set them.
        findViewById<TextView>(R.id.tvDuration).also {
            when {
                ProductManager.isBook(posterEntity.shareProductContent?.productType) -> {
                    it.text = posterEntity.shareProductContent?.twinsShareDesc
                }
                ProductManager.isBooks(posterEntity.shareProductContent?.productType) -> {
                    it.text = posterEntity.shareProductContent?.subtitle
                }
                !posterEntity.shareProductContent?.episodeNum.isNullOrEmpty() || !posterEntity.shareProductContent?.totalDuration.isNullOrEmpty() -> {
                    UIUtils.visible(it, true)
                    // For example, episodeNum "12" and totalDuration "3h" give "共12讲 3h".
                    it.text = String.format("共%s讲 %s", posterEntity.shareProductContent?.episodeNum, posterEntity.shareProductContent?.totalDuration)
                }
            }
        }

        findViewById<SmallShareBillFooterView>(R.id.shareBillFooterView).run {
            val showCircleBg = ProductManager.isShowCircleBg(posterEntity.shareProductContent?.productType ?: "")
            // The QR code encodes shareJumpTo, and its second argument is the negation of
            // isShowMiniProgramQrCode for the product type.
            setQRCode(posterEntity.shareJumpTo, !ProductManager.isShowMiniProgramQrCode(posterEntity.shareProductContent?.productType ?: ""))
            setBottomGravity()
            hideLogo()
            setSize(10f, 10f, UIUtils.getDp(55), showCircleBg)
            setColor(Color.WHITE, Color.WHITE)
        }
    }

    override fun getShareText(): CharSequence {
        // Returns the current sub text of the header that setData configured.
        return findViewById<HeadNickView3>(R.id.headNickView).getSubText()
    }

    override fun onShareTextChange(text: String) {
        // Pushes the edited share text into the same header view that getShareText reads.
        findViewById<HeadNickView3>(R.id.headNickView).updateSubText(text, true)
    }

    override fun onShareShowOrHide(show: Boolean) {
        // Showing the header always hides the logo, and hiding it shows the logo.
        UIUtils.visible(findViewById<View>(R.id.llHead), show)
        UIUtils.visible(findViewById<View>(R.id.ivLogoH), !show)
    }

}
