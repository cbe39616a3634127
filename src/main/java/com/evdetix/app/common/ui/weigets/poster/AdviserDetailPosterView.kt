/*
 * Builds an adviser-detail poster and hands it back through a callback. It sets a header with
 * avatar, name and a day-count line, share lines parsed as HTML, and the first shared product's
 * cover, title, author and type. It also sets up a small footer QR whose style depends on whether
 * the product type uses a mini-program code. All views are filled synchronously before onSuccess
 * receives this view.
 */
package com.evdetix.app.common.ui.weigets.poster

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.Html
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView

import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.SpanUtils
import com.evdetix.app.common.R
import com.evdetix.app.common.data.entity.AdviserInfo
import com.evdetix.app.common.ui.weigets.HeadNickEntity
import com.evdetix.app.common.ui.weigets.HeadNickView3
import com.evdetix.app.common.ui.weigets.SmallShareBillFooterView
import com.evdetix.lib_base.ext.UIUtils
import com.evdetix.lib_common.manager.ProductManager
import com.lxj.androidktx.core.gone
import com.lxj.androidktx.core.load

/**
 * Description:投顾详情海报
 */
@SuppressLint("SetTextI18n")
class AdviserDetailPosterView : ScrollView {


    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr) {
        inflate(context, R.layout.layout_poster_adviser_detail, this)
    }


    /**
     * Preconditions: commonUserInfo and shareProductContent must be non-null, because the !!
     * operators throw otherwise, and the product list must be non-empty.
     */
    fun show(adviserInfo: AdviserInfo, onSuccess: (ViewGroup) -> Unit) {
        //用户信息View
        val headNickView: HeadNickView3 = findViewById(R.id.headNickView)
        // A null days value shows as 0; for example, days = 12 yields "在示例阅读 第12天". Missing
        // avatar, name and level icon become "".
        val entity = HeadNickEntity(
            adviserInfo.avatar ?: "",
            adviserInfo.userName ?: "",
            "在示例阅读 第${adviserInfo.days ?: 0}天",
            adviserInfo.commonUserInfo?.levelPic ?: "",
            showAdvise = adviserInfo.commonUserInfo!!.isCanDistribute,
            showVip = adviserInfo.commonUserInfo!!.isUserVip,
            vipIcon = adviserInfo.commonUserInfo?.userVipPic2,
            adviseIcon = adviserInfo.commonUserInfo?.canDistributePic,
        )
        headNickView.setup(
            entity,
            avatarSize = ConvertUtils.dp2px(44f),
            avatarMargin = ConvertUtils.dp2px(8f),
            subtextSize = 16f,
            subtextColor = Color.parseColor("#512403"),
            titleSize = 12f,
            titleColor = Color.parseColor("#512403"),
            subtextMargin = ConvertUtils.dp2px(38f)
        )
        // Runs after setup, so the subtext line that setup configured is then hidden.
        headNickView.goneTvSubText()
        //文案
        val utils: SpanUtils = SpanUtils.with(findViewById(R.id.tvContent))
        // Each line is parsed as HTML and followed by a line break; create() then applies the
        // accumulated text to tvContent.
        adviserInfo.displayCopy?.forEach { line ->
            utils.append(Html.fromHtml(line))
            utils.appendLine()
        }
        utils.create()
        //商品信息
        val resp = adviserInfo.shareProductContent!![0]
        // Only element 0 of shareProductContent is used, and the default book cover serves as both
        // placeholder and error image.
        findViewById<ImageView>(R.id.ivCover).load(
            resp.pic,
            error = R.mipmap.public_default_vertical_book_cover,
            placeholder = R.mipmap.public_default_vertical_book_cover,
            roundRadius = ConvertUtils.dp2px(8f)
        )
        findViewById<TextView>(R.id.tvTitle).text = resp.name
        findViewById<TextView>(R.id.tvAuthor).text = resp.subtitle
        //商品类型
        val prodType =
            ProductManager.newInstance().getMainProductName(resp.productType)
        // A null or empty product name hides the type label instead of leaving it blank.
        if (prodType.isNullOrEmpty()) {
            findViewById<View>(R.id.tvType).gone()
        } else {
            findViewById<TextView>(R.id.tvType).text = prodType
        }
        //底部
        val isUseWebShareJumpTo =
            !ProductManager.isShowMiniProgramQrCode(adviserInfo.getProductType() ?: "")

        val shareBillFooterView: SmallShareBillFooterView =
            findViewById(R.id.shareBillFooterView)
        // isUseWebShareJumpTo is true when the product type does not show a mini-program code; a
        // null product type is checked as "".
        shareBillFooterView.setQRCode(
            adviserInfo.getShareJumpTo(),
            isUseWebShareJumpTo
        )
        shareBillFooterView.setBottomGravity()
        shareBillFooterView.hideLogo()
        // A circular QR background is used only for the mini-program code case, which is when
        // isUseWebShareJumpTo is false.
        shareBillFooterView.setSize(
            tip1TextSize = 10f,
            tip2TextSize = 10f,
            qrcodeSize = UIUtils.getDp(47),
            isCircleBg = !isUseWebShareJumpTo
        )
        // Colors come from app resources through the Resources.getColor overload that takes no
        // theme.
        shareBillFooterView.setColor(
            tip1Color = resources.getColor(R.color.public_color_0xff121212),
            tip2Color = resources.getColor(R.color.public_color_0x99121212)
        )

        //回调
        onSuccess.invoke(this@AdviserDetailPosterView)

    }


}
