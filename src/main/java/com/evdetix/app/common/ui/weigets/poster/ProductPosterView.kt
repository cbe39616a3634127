/*
 * Builds a scrollable share poster for one product from a PostListEntity and a SharePosterInfo.
 * The init block inflates the layout, and setData must run after that to fill each section in
 * order: the user header or the horizontal logo, the cover, the type label, the price block, the
 * bottom picture, the title and author line, and the QR footer. Almost every field of
 * shareProductContent is read through safe calls, so a null content leaves texts empty or null
 * instead of failing. The three ShareChangeListener overrides later read or change the header
 * views that setData filled.
 */
package com.evdetix.app.common.ui.weigets.poster

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import com.bumptech.glide.Glide
import com.evdetix.app.common.R
import com.evdetix.app.common.data.entity.PostListEntity
import com.evdetix.app.common.data.entity.SharePosterInfo
import com.evdetix.app.common.ui.weigets.HeadNickEntity
import com.evdetix.app.common.ui.weigets.HeadNickView3
import com.evdetix.app.common.ui.weigets.SmallShareBillFooterView
import com.evdetix.lib_base.ext.UIUtils
import com.evdetix.lib_common.manager.ProductManager
import com.evdetix.lib_common.utils.UserManager
import com.lxj.androidktx.core.gone
import com.lxj.androidktx.core.load
import com.lxj.androidktx.core.visible

class ProductPosterView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ScrollView(context, attributeSet, defStyleAttr), MultiPosterView.ShareChangeListener {

    /**
     * Holds the entity from the latest setData call and stays null until the first call.
     */
    var posterEntity: PostListEntity? = null

    init {
        // Every findViewById in this class depends on this layout being inflated into the
        // ScrollView.
        View.inflate(context, R.layout.layout_poster_product2, this)
    }

    fun setData(posterEntity: PostListEntity, shareInfo: SharePosterInfo) {
        this.posterEntity = posterEntity

        val llHead = findViewById<View>(R.id.llHead)
        val headNickView = findViewById<HeadNickView3>(R.id.headNickView)
        val ivLogoV = findViewById<View>(R.id.ivLogoV)
        val ivLogoH = findViewById<View>(R.id.ivLogoH)

        // 用户信息
        if (UserManager.newInstance().isLogin) {
            // When logged in, the user header replaces the horizontal logo. Otherwise the reverse
            // holds.
            llHead.visible()
            ivLogoH.gone()
            // Speaker name and intro come from productShareInfo, and badge data comes from
            // commonUserInfo. A missing string becomes "" and a missing flag becomes false.
            val headNickEntity = HeadNickEntity(
                avatar = posterEntity.productShareInfo?.avatar,
                name = posterEntity.productShareInfo?.speakerName ?: "",
                subtext = posterEntity.productShareInfo?.speakerIntroduce ?: "",
                levelIcon = shareInfo.commonUserInfo?.levelPic ?: "",
                showAdvise = shareInfo.commonUserInfo?.isCanDistribute ?: false,
                showVip = shareInfo.commonUserInfo?.isUserVip ?: false,
                vipIcon = shareInfo.commonUserInfo?.userVipPic2,
                adviseIcon = shareInfo.commonUserInfo?.canDistributePic
            )
            headNickView.setup(
                entity = headNickEntity,
                avatarSize = UIUtils.getDp(40),
                avatarMargin = UIUtils.getDp(10),
                titleSize = 14f,
                titleColor = Color.parseColor("#121212"),
                titleIsBold = true,
                subtextSize = 12f,
                subtextColor = Color.parseColor("#121212"),
                subtextMargin = UIUtils.getDp(16),
                iconWidth = UIUtils.getDp(14)
            )
        } else {
            llHead.gone()
            ivLogoH.visible()
        }

        // 封面
        val ivCover = findViewById<ImageView>(R.id.ivCover)
        // The same default cover drawable is passed for both drawable arguments, with corners
        // rounded by 8dp.
        ivCover.load(
            posterEntity.shareProductContent?.pic,
            R.mipmap.public_default_vertical_book_cover,
            R.mipmap.public_default_vertical_book_cover,
            roundRadius = UIUtils.getDp(8)
        )

        // 类型标签
        val tvProdType = findViewById<TextView>(R.id.tvProdType)
        // A null content gives an empty type string. The label is hidden when the resolved name is
        // null or empty.
        val prodTypeName = ProductManager.newInstance()
            .getMainProductName(posterEntity.shareProductContent?.productType ?: "")
        tvProdType.text = prodTypeName
        UIUtils.visible(tvProdType, !prodTypeName.isNullOrEmpty())

        // 价格
        if (posterEntity.shareProductContent?.isFree != true) {
            if (posterEntity.shareProductContent?.productType != "12") {
                val llPrice = findViewById<View>(R.id.llPrice)
                UIUtils.visible(llPrice, true)
                val spanUtils = SpanUtils.with(findViewById<TextView>(R.id.tvPrice))
                // The struck-through price appears only when showPrice is non-empty and differs
                // from price. For example, showPrice "99" and price "49" give "¥99" struck
                // through, a 5dp space, then "¥49".
                if (posterEntity.shareProductContent?.showPrice.isNullOrEmpty().not() && posterEntity.shareProductContent?.showPrice != posterEntity.shareProductContent?.price) {
                    spanUtils.append("¥" + posterEntity.shareProductContent?.showPrice)
                        .setFontSize(10, true)
                        .setForegroundColor(Color.parseColor("#121212"))
                        .setBold()
                        .setStrikethrough()
                }
                // SpanUtils setters style the segment appended just before them. So the gray
                // colour lands on the price text, or on the space if price is empty, and create()
                // writes the result into tvPrice.
                spanUtils.appendSpace(UIUtils.getDp(5))
                    .apply {
                        if (posterEntity.shareProductContent?.price.isNullOrEmpty().not()) {
                            append("¥" + posterEntity.shareProductContent?.price)
                                .setBold()
                                .setFontSize(10, true)
                        }
                    }
                    .setForegroundColor(Color.parseColor("#969696"))
                    .create()
                // llMember is only ever made visible here and never hidden in this method. Its
                // state otherwise comes from the layout or an earlier call.
                if (posterEntity.shareProductContent?.vipPrice.isNullOrEmpty().not()) {
                    val llMember = findViewById<View>(R.id.llMember)
                    UIUtils.visible(llMember, true)
                    val tvMemberPrice = findViewById<TextView>(R.id.tvMemberPrice)
                    tvMemberPrice.text = "¥" + posterEntity.shareProductContent?.vipPrice
                }
            } else {
                val llPrice = findViewById<View>(R.id.llPrice)
                UIUtils.visible(llPrice, false)
            }
        } else {
            val llPrice = findViewById<View>(R.id.llPrice)
            UIUtils.visible(llPrice, false)
        }

        // A null or empty URL hides the bottom picture. Otherwise Glide loads it with no
        // placeholder.
        if (posterEntity.bottomShareContentPic.isNullOrEmpty()) {
            findViewById<View>(R.id.ivSharePic).gone()
        } else {
            findViewById<View>(R.id.ivSharePic).visible()
            Glide.with(context)
                .load(posterEntity.bottomShareContentPic)
                .into(findViewById<ImageView>(R.id.ivSharePic))
        }
        // 标题
        val tvTitle = findViewById<TextView>(R.id.tvTitle)
        tvTitle.text = posterEntity.shareProductContent?.name

        // Like the lines above, this tolerates a null shareProductContent, which matches no
        // branch. Product types not listed here leave tvAuthor unchanged.
        when (posterEntity.shareProductContent?.productType) {
            "3", "4", "5", "12" -> {
                // Takes the first person whose roleName is "主讲人" and falls back to subtitle if
                // there is none. For example, name "A" with position "B" gives "主讲人 : A | B", and
                // the " | B" part is dropped when position is empty.
                val person =
                    posterEntity.shareProductContent?.personList?.firstOrNull { it.roleName == "主讲人" }
                val tvAuthor = findViewById<TextView>(R.id.tvAuthor)
                tvAuthor.text =
                    if (person == null) posterEntity.shareProductContent?.subtitle else ("${person.roleName} : ${person.name}${if (person.position.isNullOrEmpty()) "" else " | ${person.position}"}")
            }
            "20" -> {
                val tvAuthor = findViewById<TextView>(R.id.tvAuthor)
                tvAuthor.text = posterEntity.shareProductContent?.subtitle
            }
            "2" -> {
                // Uses the same format and fallback as above, but matches roleName "朗读者".
                val person =
                    posterEntity.shareProductContent?.personList?.firstOrNull { it.roleName == "朗读者" }
                val tvAuthor = findViewById<TextView>(R.id.tvAuthor)
                tvAuthor.text =
                    if (person == null) posterEntity.shareProductContent?.subtitle else ("${person.roleName} : ${person.name}${if (person.position.isNullOrEmpty()) "" else " | ${person.position}"}")
            }
            "0", "6", "10" -> {
                // Keeps every person with roleName "作者" and prefixes each with "[nationality]"
                // when present, joining them with "&". For example, "[X]A&B". A missing list still
                // yields the text "作者: " with nothing after it.
                val authors = posterEntity.shareProductContent?.personList
                    ?.filter { it.roleName == "作者" }
                    ?.map { "${if (it.nationality.isNullOrEmpty()) "" else "[${it.nationality}]"}${it.name}" }
                    ?.joinToString(separator = "&") ?: ""
                val tvAuthor = findViewById<TextView>(R.id.tvAuthor)
                tvAuthor.text = "作者: $authors"
            }
        }
        val tvDuration = findViewById<TextView>(R.id.tvDuration)
        // Runs after the title text is set, so the duration is appended to it. For example, title
        // "T" and totalDuration "2h" become "T | 共2h".
        if (ProductManager.isIntensiveReadingOrCourse(posterEntity.shareProductContent?.productType)) {
            // 总时长拼接在标题后面
            val duration = String.format("共%s", posterEntity.shareProductContent?.totalDuration)
            tvTitle.text = tvTitle.text.toString() + " | " + duration
        }

        // 底部信息
        val shareBillFooterView = findViewById<SmallShareBillFooterView>(R.id.shareBillFooterView)
        // The second argument is the negation of isShowMiniProgramQrCode for this product type,
        // with "" used when the content is null.
        shareBillFooterView.setQRCode(
            posterEntity.shareJumpTo,
            !ProductManager.isShowMiniProgramQrCode(posterEntity.shareProductContent?.productType ?: "")
        )
        shareBillFooterView.setBottomGravity()
        shareBillFooterView.hideLogo()
        // The last argument depends on the product type, resolved by
        // ProductManager.isShowCircleBg. The other three values are fixed.
        shareBillFooterView.setSize(
            10f,
            10f,
            UIUtils.getDp(55),
            ProductManager.isShowCircleBg(posterEntity.shareProductContent?.productType ?: "")
        )
        shareBillFooterView.setColor(Color.parseColor("#121212"), Color.parseColor("#121212"))
    }

    /**
     * Returns the header subtext, which setData set from speakerIntroduce unless onShareTextChange
     * has replaced it since.
     */
    override fun getShareText(): CharSequence {
        return findViewById<HeadNickView3>(R.id.headNickView).getSubText()
    }

    override fun onShareTextChange(text: String) {
        findViewById<HeadNickView3>(R.id.headNickView).updateSubText(text, true)
    }

    /**
     * The header and the horizontal logo are always toggled as opposites. This overrides whatever
     * setData chose based on login state.
     */
    override fun onShareShowOrHide(show: Boolean) {
        val llHead = findViewById<View>(R.id.llHead)
        val ivLogoH = findViewById<View>(R.id.ivLogoH)
        UIUtils.visible(llHead, show)
        UIUtils.visible(ivLogoH, !show)
    }

}
