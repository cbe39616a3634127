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


    fun show(adviserInfo: AdviserInfo, onSuccess: (ViewGroup) -> Unit) {
        //用户信息View
        val headNickView: HeadNickView3 = findViewById(R.id.headNickView)
        // commonUserInfo must be non-null because of the two !! below. A null days value gives
        // "第0天", for example.
        val entity = HeadNickEntity(
            adviserInfo.avatar ?: "",
            adviserInfo.userName ?: "",
            "在示例阅读 第${adviserInfo.days ?: 0}天",
            adviserInfo.commonUserInfo?.levelPic ?: "",
            canDistribute = adviserInfo.commonUserInfo!!.isCanDistribute,
            isUserVip = adviserInfo.commonUserInfo!!.isUserVip,
            vipPic = adviserInfo.commonUserInfo?.userVipPic2,
            canDistributePic = adviserInfo.commonUserInfo?.canDistributePic,
        )
        headNickView.setup(
            entity,
            headSize = ConvertUtils.dp2px(44f),
            headMargin = ConvertUtils.dp2px(8f),
            tvSubTextSize = 16f,
            tvSubTextColor = Color.parseColor("#512403"),
            nickNameSize = 12f,
            nickNameColor = Color.parseColor("#512403"),
            nickNameMargin = ConvertUtils.dp2px(6f),
            subTextMargin = ConvertUtils.dp2px(38f)
        )
        headNickView.goneTvSubText()
        //文案
        val utils: SpanUtils = SpanUtils.with(findViewById(R.id.tvContent))
        // Each line is parsed as HTML and followed by a line break. The spans reach tvContent only
        // on create(). A null displayCopy yields empty text.
        adviserInfo.displayCopy?.forEach { line ->
            utils.append(Html.fromHtml(line))
            utils.appendLine()
        }
        utils.create()
        //商品信息
        val resp = adviserInfo.shareProductContent!![0]
        findViewById<ImageView>(R.id.ivCover).load(
            resp.pic,
            errorResId = R.mipmap.public_default_vertical_book_cover,
            placeholderResId = R.mipmap.public_default_vertical_book_cover,
            corner = ConvertUtils.dp2px(8f)
        )
        findViewById<TextView>(R.id.tvTitle).text = resp.name
        findViewById<TextView>(R.id.tvAuthor).text = resp.subtitle
        //商品类型
        val prodType =
            ProductManager.newInstance().getMainProductName(resp.productType)
        // A null or empty type name removes the tag from layout instead of showing blank text.
        if (prodType.isNullOrEmpty()) {
            findViewById<View>(R.id.tvType).gone()
        } else {
            findViewById<TextView>(R.id.tvType).text = prodType
        }
        //底部
        val isUseWebShareJumpTo =
            !ProductManager.isShowMiniProgramQrCode(adviserInfo.productType ?: "")

        val shareBillFooterView: SmallShareBillFooterView =
            findViewById(R.id.shareBillFooterView)
        shareBillFooterView.setQRCode(
            adviserInfo.shareJumpTo,
            isUseWebShareJumpTo
        )
        shareBillFooterView.setBottomGravity()
        shareBillFooterView.hideLogo()
        shareBillFooterView.setSize(
            wordSize = 10f,
            subWordSize = 10f,
            spaceHeight = UIUtils.getDp(47),
            isShowMark = !isUseWebShareJumpTo
        )
        shareBillFooterView.setColor(
            wordColor = resources.getColor(R.color.public_color_0xff121212),
            subWordColor = resources.getColor(R.color.public_color_0x99121212)
        )

        //回调
        onSuccess.invoke(this@AdviserDetailPosterView)

    }


}
