/*
 * Shows one poster image from SharePosterInfo above a QR footer. setData is the only call that
 * does any work, and the share-listener methods leave the poster unchanged and report empty share
 * text.
 */
package com.evdetix.app.common.ui.weigets.poster

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.ScrollView

import com.evdetix.app.common.R
import com.evdetix.app.common.data.entity.PostListEntity
import com.evdetix.app.common.data.entity.SharePosterInfo
import com.evdetix.app.common.ui.weigets.SmallShareBillFooterView
import com.evdetix.lib_base.ext.UIUtils
import com.evdetix.lib_common.manager.ProductManager
import com.evdetix.lib_common.utils.image_utils.ImageLoaderManager

class MarketingPosterView : ScrollView, MultiPosterView.ShareChangeListener {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)
    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr) {
        inflate(context, R.layout.layout_poster_marketing2, this)
    }

    fun setData(posterEntity: PostListEntity, shareInfo: SharePosterInfo) {
        // The poster body is only the remote sharePosterPic; nothing from the product content is
        // drawn here apart from the footer settings.
        ImageLoaderManager.getInstance().loadUrl2(shareInfo.sharePosterPic, findViewById<ImageView>(R.id.ivImg))
        val showCircleBg = ProductManager.isShowCircleBg(posterEntity.shareProductContent?.productType ?: "")
        findViewById<SmallShareBillFooterView>(R.id.shareBillFooterView).run {
            setQRCode(posterEntity.shareJumpTo, !ProductManager.isShowMiniProgramQrCode(posterEntity.shareProductContent?.productType ?: ""))
            setBottomGravity()
            hideLogo()
            // Only productType "12" adds the fixed tip line and the bottom tip layout to the
            // footer.
            if (posterEntity.shareProductContent?.productType == "12") {

                setTip1("示例读书会 · 与最聪明的人共同进化，扫码查看内容详情")
                setVisitionBottomTip()
            }
            setSize(10f, 10f, UIUtils.getDp(55), showCircleBg)
            // Uses dark footer text here, where the gold poster uses white.
            setColor(Color.parseColor("#121212"), Color.parseColor("#121212"))

        }
    }

    /**
     * With no editable header, the share text is always empty and the two callbacks below do
     * nothing.
     */
    override fun getShareText(): String {
        return ""
    }

    override fun onShareTextChange(text: String) {

    }

    override fun onShareShowOrHide(show: Boolean) {

    }

}
