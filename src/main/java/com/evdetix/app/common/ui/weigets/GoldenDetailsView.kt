/*
 * Shows a quote text block next to a product card, in one of two modes. In detail mode the product
 * card is clickable. In share-poster mode there is a QR footer and an optional avatar row. The
 * init block inflates the layout, looks up each child view once and applies the default dark
 * theme. Callers then pass data to setDetailsData or setShareData. Each of these first fills the
 * product card through setProductInfo, then shows or hides the footer, the avatar row and the two
 * logos. setThemeColor can be called again later to recolor the same views, and show hands the
 * view itself to a callback.
 */
package com.evdetix.app.common.ui.weigets

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.util.Log
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.widget.NestedScrollView
import com.evdetix.app.common.R
import com.evdetix.app.common.data.entity.CornerMarkImageEntity
import com.evdetix.app.common.data.entity.GoldenDetailsEntity
import com.evdetix.app.common.data.entity.GoldenShareEntity
import com.evdetix.app.common.data.entity.ShareProductContent
import com.evdetix.app.common.ui.weigets.poster.MultiPosterView
import com.evdetix.lib_base.ext.dp
import com.evdetix.lib_base.ext.visible
import com.evdetix.lib_base.utils.ResUtils
import com.evdetix.lib_common.manager.ProductManager
import com.evdetix.lib_common.push.IntentManager
import com.evdetix.lib_common.view.ParagraphSpacingSpan
import com.evdetix.lib_common.view.ShapeConstraintLayout
import com.lxj.androidktx.core.gone
import com.lxj.androidktx.widget.ShapeTextView

/**
 *黄金地带分享/详情布局
 */
class GoldenDetailsView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) :
        NestedScrollView(context, attributeSet, defStyleAttr), MultiPosterView.ShareChangeListener {
    /**
     * Assigned only in init; findViewById returns null when the layout lacks the id, so every use
     * goes through a safe call and a missing view just skips that step.
     */
    var shareBillFooterView: SmallShareBillFooterView? //分享布局底部
    private var tvGold: ShapeTextView? = null
    var tvTitle: AppCompatTextView? = null
    var tvAuthor: AppCompatTextView? = null
    var tvDuration: AppCompatTextView? = null
    //头像昵称
    var headNickView: HeadNickView3? = null
    var ivCover: CornerMarkImageView? = null
    /**
     * Only one of the vertical and horizontal logos is visible at a time: the vertical one goes
     * with the avatar row, the horizontal one appears when there is no avatar row.
     */
    private var ivShareVerticalLogo: AppCompatImageView? = null

    private var ivShareHorizontalLogo: AppCompatImageView? = null
    private var llShareContent: LinearLayoutCompat? = null
    /**
     * Gets a click listener only from setDetailsData; share mode never makes it clickable.
     */
    private var clGoldenGoods: ShapeConstraintLayout? = null //商品


    init {
        // Inflates the layout straight into this NestedScrollView, which accepts only one direct
        // child, so the layout must have a single root.
        inflate(context, R.layout.layout_gold_details, this)
        shareBillFooterView = findViewById(R.id.smallShareBillFooterView) //分享布局底部
        tvGold = findViewById(R.id.tvGold)
        tvTitle = findViewById(R.id.tvTitle)
        tvAuthor = findViewById(R.id.tvAuthor)
        tvDuration = findViewById(R.id.tvDuration)
        //头像昵称
        headNickView = findViewById(R.id.headNickView)
        ivCover = findViewById(R.id.ivCover)
        ivShareVerticalLogo = findViewById(R.id.ivShareVerticalLogo)

        ivShareHorizontalLogo = findViewById(R.id.ivShareHorizontalLogo)
        llShareContent = findViewById(R.id.llShareContent)
        clGoldenGoods = findViewById(R.id.clGoldenGoods)
        // Must run after the lookups above, since before them every field is null and nothing
        // would be colored; with the defaults a new view starts in the dark theme on #813237.
        setThemeColor()
    }

    fun show(onSuccess: (ViewGroup) -> Unit) {
        // Calls the callback synchronously with this view; nothing is measured or laid out first.
        onSuccess.invoke(this)
    }

    fun setDetailsData(posterEntity: GoldenDetailsEntity) {
        setProductInfo(posterEntity.shareProductContent)
        // One ParagraphSpacingSpan covers the whole quote from 0 to its length; with
        // exclusive-exclusive flags, text later inserted at either end would fall outside it.
        val builder = SpannableStringBuilder(posterEntity.golden)
        val span = ParagraphSpacingSpan()
        builder.setSpan(span, 0, builder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        tvGold?.text = builder
        Log.e("GoldenDetails","builderLength:${builder.length}  ${tvGold?.text})")
        clGoldenGoods?.setOnClickListener {
            // shareProductContent is read only at click time; a tap does nothing when it is null.
            posterEntity.shareProductContent?.jumpTo?.let { IntentManager.schemeJump(context, it) }
        }
        // Detail mode shows no QR footer and no avatar row, so the horizontal logo replaces the
        // vertical one.
        shareBillFooterView?.gone()
        headNickView?.visible(false)
        ivShareVerticalLogo?.visible(false)
        ivShareHorizontalLogo?.visible(true)
    }

    fun setShareData(posterEntity: GoldenShareEntity) {
        setProductInfo(posterEntity.shareProductContent)
        // Only the first poster entry's text is shown; the list must hold at least one entry, or
        // the index throws.
        val builder = SpannableStringBuilder(posterEntity.sharePosterInfoList[0].golden)
        val span = ParagraphSpacingSpan()
        builder.setSpan(span, 0, builder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        tvGold?.text = builder
        // A null product content or type becomes an empty string before the mini-program check.
        val productType = posterEntity.shareProductContent?.productType ?: ""
        // isH5 is true when ProductManager says no mini-program code should be shown; the footer
        // gets this flag with the share link, and setSize gets the opposite one.
        val isH5 = !ProductManager.isShowMiniProgramQrCode(productType)
        shareBillFooterView?.let {
            it.setQRCode(posterEntity.shareJumpTo, isH5)
            shareBillFooterView?.setSize(10f, 10f, 47.dp, !isH5)
            shareBillFooterView?.hideLogo()
            shareBillFooterView?.setBottomGravity()
            it.visible(true)
        }

        //头像昵称信息
        val commonUserInfo = posterEntity.commonUserInfo
        // With user info, the avatar row and the vertical logo show; without it, the view falls
        // back to the horizontal logo, the same as detail mode.
        if (commonUserInfo != null) {
            headNickView?.visible(true)
            ivShareVerticalLogo?.visible(true)
            ivShareHorizontalLogo?.visible(false)
            //头像昵称
            headNickView?.let {
                // A null nickname becomes an empty string; the other user fields are passed on
                // unchanged.
                val head = HeadNickEntity(
                        commonUserInfo.avater,
                        commonUserInfo.nickname ?: "",
                        levelIcon = commonUserInfo.levelPic,
                        showAdvise = commonUserInfo.isCanDistribute,
                        showVip = commonUserInfo.isUserVip,
                        vipIcon = commonUserInfo.userVipPic2,
                        adviseIcon = commonUserInfo.canDistributePic,
                )
                it.setup(head,
                        avatarSize = 40.dp, avatarMargin = 10.dp,
                        levelImgWidth = 21.dp,  //V等级角标
                        iconWidth = 14.dp)
            }
        } else {
            headNickView?.visible(false)
            ivShareVerticalLogo?.visible(false)
            ivShareHorizontalLogo?.visible(true)
        }
    }

    /**
     * 商品信息
     */
    fun setProductInfo(content: ShareProductContent?) {
        // A null content changes nothing, so the cover, title, author and duration keep whatever
        // they showed before.
        content?.let {
            ivCover?.setData(
                    CornerMarkImageEntity(it.pic)
                            .apply { productType = it.productType }
            )
            tvTitle?.text = it.name
            var author = ""
            // For books, every person is joined with "&", each prefixed by a bracketed nationality
            // when one is set: (UK, A) and (empty, B) give "[UK]A&B". Other types use only the
            // first person: name "A" with position "Host" gives "A Host". An empty list leaves the
            // author blank.
            if (it.personList.isNotEmpty()) {
                if (ProductManager.isBook(it.productType)) {
                    it.personList.forEachIndexed { index, personBan ->
                        if (0 != index) author += "&"
                        if (personBan.nationality.isNotEmpty()) {
                            author += "[" + personBan.nationality + "]"
                        }
                        author += personBan.name
                    }
                } else {
                    author = if (it.personList[0].position.isEmpty()) {
                        it.personList[0].name
                    } else {
                        it.personList[0].name + " " + it.personList[0].position
                    }
                }
            }
            tvAuthor?.text = author

            // Books show shareDesc without touching the duration view's visibility. Other types
            // show the episode count and duration only when either is non-empty: "12" with an
            // empty duration gives "共12讲 ", with a trailing space. When both are empty, the old
            // text stays.
            if (ProductManager.isBook(it.productType)) {
                tvDuration?.text = it.shareDesc
            } else {
                if (it.episodeNum.isNotEmpty() || it.totalDuration.isNotEmpty()) {
                    tvDuration?.visible(true)//共9讲 00:00:00
                    tvDuration?.text = String.format("共%s讲 %s", it.episodeNum, it.totalDuration)
                }
            }
        }
    }

    /**
     * 修改主题色
     */
    fun setThemeColor(bkColor: String = "#813237", isDark: Boolean = true) {
        // Color.parseColor throws IllegalArgumentException on a string it cannot parse, so bkColor
        // must be a valid color string like the default.
        llShareContent?.setBackgroundColor(Color.parseColor(bkColor))
        // Dark mode paints every text and the footer white and picks the white horizontal logo;
        // light mode uses the near-black color and the black logo.
        if (isDark) {
            headNickView?.apply {
                setTitleColor(ResUtils.getResColor(R.color.public_white))
                setSubTextColor(ResUtils.getResColor(R.color.public_white))
            }
            shareBillFooterView?.setColor(ResUtils.getResColor(R.color.public_white), ResUtils.getResColor(R.color.public_color_0x99ffffff))
            tvGold?.setTextColor(ResUtils.getResColor(R.color.public_white))
            tvTitle?.setTextColor(ResUtils.getResColor(R.color.public_white))
            tvAuthor?.setTextColor(ResUtils.getResColor(R.color.public_white))
            tvDuration?.setTextColor(ResUtils.getResColor(R.color.public_white))
            ivShareHorizontalLogo?.setImageResource(R.mipmap.icon_share_logo_hor_white)
            clGoldenGoods?.setSolidAndClickColor(R.color.public_color_0x1ae9eaea)
        } else {
            headNickView?.apply {
                setTitleColor(ResUtils.getResColor(R.color.public_color_0xff121212))
                setSubTextColor(ResUtils.getResColor(R.color.public_color_0xff121212))
            }
            shareBillFooterView?.setColor(ResUtils.getResColor(R.color.public_color_0xff121212), ResUtils.getResColor(R.color.public_color_0xff121212))
            tvGold?.setTextColor(ResUtils.getResColor(R.color.public_color_0xff121212))
            tvTitle?.setTextColor(ResUtils.getResColor(R.color.public_color_0xff121212))
            tvAuthor?.setTextColor(ResUtils.getResColor(R.color.public_color_0xff121212))
            tvDuration?.setTextColor(ResUtils.getResColor(R.color.public_color_0xff121212))
            ivShareHorizontalLogo?.setImageResource(R.mipmap.icon_share_logo_hor_black)
            clGoldenGoods?.setSolidAndClickColor(R.color.public_color_0x1a5b4d42)
        }
    }

    override fun onShareTextChange(text: String) {

    }

    override fun onShareShowOrHide(show: Boolean) {
    }

    override fun getShareText(): CharSequence {
        return ""
    }

}
