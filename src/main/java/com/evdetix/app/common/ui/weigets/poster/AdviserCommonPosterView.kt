/*
 * Fills a scrollable share poster from one AdviserShareEntityItem. It loads the background bitmap
 * asynchronously, builds the user header, sets the share text and footer QR code, then shows one
 * of two content blocks chosen by the item's type string. Types "1" to "3" use a block of up to
 * four title, value and unit rows. Types "4" to "7" use a product-style block of up to four single
 * lines, and type "7" hides the product cover and type. The layout is inflated in the constructor,
 * so setData works on any instance built from code or XML.
 */
package com.evdetix.app.common.ui.weigets.poster

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView

import com.evdetix.app.common.R
import com.evdetix.app.common.data.entity.AdviserShareEntityItem
import com.evdetix.app.common.ui.weigets.HeadNickEntity
import com.evdetix.app.common.ui.weigets.HeadNickView3
import com.evdetix.lib_base.ext.UIUtils
import com.evdetix.lib_common.manager.ProductManager
import com.evdetix.lib_common.utils.image_utils.ImageLoaderManager
import com.lxj.androidktx.core.gone
import com.lxj.androidktx.core.invisible
import com.lxj.androidktx.core.load
import com.lxj.androidktx.core.visible

/**
 * Description:新版分享账单（通用模板）
 */
@SuppressLint("SetTextI18n")
class AdviserCommonPosterView : NestedScrollView, MultiPosterView.ShareChangeListener {


    /**
     * JvmOverloads generates the one-, two- and three-argument constructors, so XML inflation can
     * build this view; each inflates the poster layout directly into this view.
     */
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr) {
        inflate(context, R.layout.layout_poster_adviser_common_new, this)
    }


    /**
     * Everything except the background is set synchronously; the background bitmap may arrive
     * after this method returns.
     */
    @SuppressLint("SetTextI18n")
    fun setData(adviserInfo: AdviserShareEntityItem) {
        //背景图片
        ImageLoaderManager.getInstance().loadBitmap(
            context,
            adviserInfo?.basePic,
            object : ImageLoaderManager.BitmapCallBack {
                override fun succeed(bitmap: Bitmap?) {
                    // The root layout's background is replaced only on success; on failure the
                    // layout's own background stays.
                    findViewById<View>(R.id.clRootView).background = BitmapDrawable(bitmap)
                }

                override fun fail() {
                }
            })
        //用户信息View
        val headNickView: HeadNickView3 = findViewById(R.id.headNickView)
        // A null nickname becomes an empty string and a null level icon becomes "". The advise
        // badge shows only when canDistribute is exactly the string "1".
        val entity = HeadNickEntity(
            adviserInfo?.commonUserInfo?.avater,
            "${adviserInfo?.commonUserInfo?.nickname ?: ""}",
            showAdvise = adviserInfo?.commonUserInfo?.canDistribute == "1",
            showVip = (adviserInfo?.commonUserInfo?.isUserVip == true),
            levelIcon = adviserInfo?.commonUserInfo?.levelPic ?: "",
            vipIcon = adviserInfo?.commonUserInfo?.userVipPic2,
            adviseIcon = adviserInfo?.commonUserInfo?.canDistributePic
        )
        // Sizes and margins are converted from dp to pixels with UIUtils.getDp, while text sizes
        // are passed as plain floats.
        headNickView.setup(
            entity,
            avatarSize = UIUtils.getDp(40),
            avatarMargin = UIUtils.getDp(10),
            subtextSize = 14f,
            subtextColor = Color.parseColor("#ffffff"),
            titleSize = 10f,
            titleColor = Color.parseColor("#121212"),
            subtextMargin = UIUtils.getDp(16),
            titleIsBold = true,
            iconWidth = UIUtils.getDp(14)
        )
        //文案
        findViewById<TextView>(R.id.tvContent).text = adviserInfo?.sharingLanguage
        //账单底部
        val shareBillFooterView: AdviserShareFooterView = findViewById(R.id.shareBillFooterView)
        // The footer QR code is built from jumpTo for every type, before the type decides the
        // footer mode.
        shareBillFooterView.setQRCode(
            adviserInfo?.jumpTo
        )
        //两种类型Content
        val llContent1: LinearLayout = findViewById(R.id.llContent1)//1、2、3
        val clContent2: ConstraintLayout = findViewById(R.id.clContent2)//4、5、6、7

        // A null or unlisted type matches neither branch, so both content containers keep their
        // layout visibility and the footer mode is never set.
        when (adviserInfo?.type) {
            "1", "2", "3" -> {
                llContent1.visible()
                clContent2.gone()
                // Mode 0 is used here and for type "7"; mode 1 is used only when product info is
                // shown.
                shareBillFooterView.setMode(0)
                //设置推荐语
                val displayCopy = adviserInfo.displayCopy
                if (displayCopy != null) {
                    val tvTitle1: TextView = findViewById(R.id.tvTitle1)
                    val tvContent1: TextView = findViewById(R.id.tvContent1)
                    val tvCompany1: TextView = findViewById(R.id.tvCompany1)

                    val tvTitle2: TextView = findViewById(R.id.tvTitle2)
                    val tvContent2: TextView = findViewById(R.id.tvContent2)
                    val tvCompany2: TextView = findViewById(R.id.tvCompany2)

                    val tvTitle3: TextView = findViewById(R.id.tvTitle3)
                    val tvContent3: TextView = findViewById(R.id.tvContent3)
                    val tvCompany3: TextView = findViewById(R.id.tvCompany3)

                    val tvTitle4: TextView = findViewById(R.id.tvTitle4)
                    val tvContent4: TextView = findViewById(R.id.tvContent4)
                    val tvCompany4: TextView = findViewById(R.id.tvCompany4)

                    // Each of the first four entries fills one row, with lowerContent going to the
                    // title view and upperContent to the content view. For example, a list of size
                    // 2 fills rows 1 and 2 and leaves rows 3 and 4 as laid out. Entries beyond the
                    // fourth are ignored.
                    if (displayCopy.isNotEmpty()) {
                        setContent(tvTitle1, displayCopy[0].lowerContent)
                        setContent(tvContent1, displayCopy[0].upperContent)
                        setContent(tvCompany1, displayCopy[0].unit)
                    }
                    if (displayCopy.size > 1) {
                        setContent(tvTitle2, displayCopy[1].lowerContent)
                        setContent(tvContent2, displayCopy[1].upperContent)
                        setContent(tvCompany2, displayCopy[1].unit)
                    }
                    if (displayCopy.size > 2) {
                        setContent(tvTitle3, displayCopy[2].lowerContent)
                        setContent(tvContent3, displayCopy[2].upperContent)
                        setContent(tvCompany3, displayCopy[2].unit)
                    }
                    if (displayCopy.size > 3) {
                        setContent(tvTitle4, displayCopy[3].lowerContent)
                        setContent(tvContent4, displayCopy[3].upperContent)
                        setContent(tvCompany4, displayCopy[3].unit)
                    }
                }
            }
            "4", "5", "6", "7" -> {
                llContent1.gone()
                clContent2.visible()

                // For type "7" the cover and product type become invisible rather than gone, so
                // they still occupy their space in the constraint layout.
                if(adviserInfo.type=="7"){
                    shareBillFooterView.setMode(0)
                    findViewById<ImageView>(R.id.ivBookCover).invisible()
                    findViewById<View>(R.id.tvProdType).invisible()

                }else{
                    //商品信息
                    shareBillFooterView.setMode(1)
                    findViewById<ImageView>(R.id.ivBookCover).load(
                        adviserInfo.productPic,
                        roundRadius = UIUtils.getDp(4)
                    )
                    //商品类型
                    val prodType = adviserInfo.productType?.let { ProductManager.newInstance().getMainProductName(it) }
                    // prodType is null when productType is null, and the view then shows no text.
                    findViewById<TextView>(R.id.tvProdType).text = prodType
                }

                val displayCopy = adviserInfo.displayCopy
                if (displayCopy != null) {
                    // Only lowerContent is used here. Indices 0 to 3 map to tvType, tvTypeContent,
                    // tvGoodsName and tvGoodsContent, and index 4 or higher matches no branch and
                    // is skipped.
                    for ((index, line) in displayCopy.withIndex()) {
                        when (index) {
                            0 -> setTypeContent(
                                findViewById(R.id.tvType),
                                line.lowerContent
                            )
                            1 -> setTypeContent(
                                findViewById(R.id.tvTypeContent),
                                line.lowerContent
                            )
                            2 -> setTypeContent(
                                findViewById(R.id.tvGoodsName),
                                line.lowerContent
                            )
                            3 -> setTypeContent(
                                findViewById(R.id.tvGoodsContent),
                                line.lowerContent
                            )
                        }

                    }
                }
            }
        }

    }

    /**
     * An empty or null value makes the view invisible, which keeps its space so the row layout
     * does not shift.
     */
    private fun setContent(tv: TextView, content: String?) {
        if (content.isNullOrEmpty()) {
            tv.invisible()
        } else {
            tv.visible()
            tv.text = content
        }
    }

    /**
     * Unlike setContent, an empty value here uses gone, so the line collapses and takes up no
     * space.
     */
    private fun setTypeContent(tv: TextView, content: String?) {
        if (content.isNullOrEmpty()) {
            tv.gone()
        } else {
            tv.visible()
            tv.text = content
        }
    }

    override fun onShareTextChange(text: String) {

    }

    override fun getShareText(): String {
        return ""
    }

    override fun onShareShowOrHide(show: Boolean) {

    }
}
