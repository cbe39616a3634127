/*
 * Fills a level-sharing poster from a UserLevelShareInfo and then centres it vertically inside its
 * parent. The layout is inflated once at construction, so show can be called at any time
 * afterwards. show writes the header, day count, level name, background, verse, product name and
 * QR footer, hands the view to onSuccess, and then posts a task that works out the vertical
 * offset.
 */
package com.evdetix.app.common.ui.weigets.poster

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import com.evdetix.app.common.R
import com.evdetix.app.common.data.entity.UserLevelShareInfo
import com.evdetix.app.common.ui.weigets.HeadNickEntity
import com.evdetix.app.common.ui.weigets.HeadNickView3
import com.evdetix.app.common.ui.weigets.SmallShareBillFooterView
import com.evdetix.lib_base.ext.dp
import com.evdetix.lib_base.ext.getSizeSpannable
import com.evdetix.lib_base.utils.ResUtils
import com.lxj.androidktx.core.load

public class UserLevelPosterView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NestedScrollView(context, attributeSet, defStyleAttr) {

    init {
        NestedScrollView.inflate(context, R.layout.layout_poster_user_level, this)
    }

    /**
     * onSuccess runs synchronously, before the posted translation is applied and possibly before
     * the background image load has finished, so a caller that captures the view at once gets the
     * layout without the offset.
     */
    fun show(userLevelInfo: UserLevelShareInfo, onSuccess: (holderView: ViewGroup) -> Unit) {
        // If commonUserInfo is null, the header, day count and level name keep their layout
        // defaults, while the remaining fields are still set.
        userLevelInfo.commonUserInfo?.apply {
            findViewById<HeadNickView3>(R.id.headNickView).setup(
                HeadNickEntity(
                    avatar = avater,
                    name = nickname ?: "",
                    adviseIcon = canDistributePic,
                    showAdvise = isCanDistribute,
                    vipIcon = userVipPic2,
                    showVip = isUserVip
                ),
                40.dp,
                10.dp,
                14f,
                ResUtils.getResColor(R.color.public_white),
                true,
                iconWidth = 14.dp
            )
            // When days is null the count text keeps its layout value. For example, days "120"
            // gives span indices 8 to 11.
            days?.let { day ->
                // Enlarge the day count, which starts right after the 8-character prefix
                findViewById<TextView>(R.id.count).text = "渭店陪伴我学习 ${day}天了".getSizeSpannable(
                    8, day.length + 8, 23, true
                )
            }
            findViewById<TextView>(R.id.vipLevel).text = levelName
        }
        findViewById<ImageView>(R.id.ivBg).load(userLevelInfo.posterPic)
        findViewById<TextView>(R.id.text).text = userLevelInfo.verse
        findViewById<TextView>(R.id.author).text = "——${userLevelInfo.productName}"

        findViewById<SmallShareBillFooterView>(R.id.shareBillFooterView).apply {
            setQRCode(userLevelInfo.jumpTo)
            setColor(
                tip1Color = ResUtils.getResColor(R.color.public_white),
                tip2Color = ResUtils.getResColor(R.color.public_color_0x99ffffff)
            )
            setSize(tip1TextSize = 10f, tip2TextSize = 10f)
            hideLogo()
            setBottomGravity()
        }
        onSuccess(this)

        // This is posted so that both this view and its parent have been measured first. A parent
        // 200px taller than the poster gives a translationY of 100.
        post {
            val parent = parent as ViewGroup
            translationY = (parent.measuredHeight - measuredHeight) / 2f
        }
    }
}
