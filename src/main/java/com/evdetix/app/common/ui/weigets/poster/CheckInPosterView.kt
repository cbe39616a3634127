/*
 * Builds a share poster for a check-in streak at a fixed width of 298dp. The constructor inflates
 * the layout, and show then fills the user header, the streak line, the quote, the date badge, the
 * background and the QR footer from a CheckInShareInfo. show hands the view to onSuccess before
 * its posted centring step runs. The posted task casts parent to ViewGroup, so the view must sit
 * inside a ViewGroup by the time that task executes.
 */
package com.evdetix.app.common.ui.weigets.poster

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.TimeUtils
import com.evdetix.app.common.R
import com.evdetix.app.common.data.entity.CheckInShareInfo
import com.evdetix.app.common.ui.weigets.HeadNickEntity
import com.evdetix.app.common.ui.weigets.HeadNickView3
import com.evdetix.app.common.ui.weigets.SmallShareBillFooterView
import com.evdetix.lib_base.ext.UIUtils
import com.lxj.androidktx.core.click
import com.lxj.androidktx.core.load
import com.lxj.androidktx.core.width
import java.util.Calendar
import java.util.Date

class CheckInPosterView : FrameLayout {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)
    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attributeSet,
        defStyleAttr
    ) {
        inflate(context, R.layout.layout_poster_checkin, this)
        width(UIUtils.getDp(298))
    }

    /**
     * Indexed by the zero-based Calendar.MONTH value, so January maps to index 0 and September to
     * "Sept" at index 8.
     */
    val months = listOf(
        "Jan",
        "Feb",
        "Mar",
        "Apr",
        "May",
        "Jun",
        "Jul",
        "Aug",
        "Sept",
        "Oct",
        "Nov",
        "Dec",
    )

    fun show(info: CheckInShareInfo, onSuccess: (ViewGroup) -> Unit) {
        val view = findViewById<HeadNickView3>(R.id.headNickView)
        // When commonUserInfo is null, text fields fall back to empty strings and flags to false,
        // while the VIP and distributor icons stay null.
        val entity = HeadNickEntity(
            avatar = info.commonUserInfo?.avater ?: "",     //头像
            showAdvise = info.commonUserInfo?.isCanDistribute ?: false,        //是否为分销商
            showVip = info.commonUserInfo?.isUserVip ?: false,              //是否为VIP用户
            name = info.commonUserInfo?.nickname ?: "",   //用户昵称
            levelIcon = info.commonUserInfo?.levelPic ?: "",   //等级标签
            vipIcon = info.commonUserInfo?.userVipPic2,
            adviseIcon = info.commonUserInfo?.canDistributePic,
        )

        view.setup(
            entity = entity,
            avatarSize = ConvertUtils.dp2px(32f),
            titleSize = 11f,
            titleColor = Color.parseColor("#FFFFFF"),    //昵称颜色
            subtextColor = Color.parseColor("#512403"),                       //副标题文字颜色
        )
        // The subtitle row is hidden, so the header shows only the avatar, the name and the
        // badges.
        view.goneTvSubText()
        // Only the day count is bold at 22sp; the surrounding words keep the TextView's own style.
        SpanUtils.with(findViewById(R.id.tvDays))
            .append("我在 [示例书城] 连续签到 ")
            .append(info.continutityDays.toString())
            .setBold()
            .setFontSize(22, true)
            .append(" 天")
            .create()
        findViewById<TextView>(R.id.tvContent).text = info.goodWord
        findViewById<TextView>(R.id.tvFrom).text = "摘录自: ${info.goodWordFrom}"

        val tvDate = findViewById<TextView>(R.id.tvDate)
        val nowString = TimeUtils.date2String(Date(), "yyyy-MM-dd")
        // The yyyy-MM-dd pattern splits into year, month and day, so split[2] is the day and
        // split[0] is the year.
        val split = nowString.split("-")
        // The badge shows the day large on the first line, then the month and year; month index 2
        // gives a line such as "Mar." followed by the year.
        SpanUtils.with(tvDate)
            .append(split[2])
            .setFontSize(28, true)
            .setBold()
            .appendLine()
            .append(
                months[TimeUtils.getValueByCalendarField(
                    Date(),
                    Calendar.MONTH
                )] + "." + split[0]
            )
            .create()

        findViewById<ImageView>(R.id.bg).load(info.backgroundPic)

        val shareBillFooterView = findViewById<SmallShareBillFooterView>(R.id.shareBillFooterView)
        // The QR image comes from jumptoPic, the logo is hidden, and both footer colours are set
        // to public_white.
        shareBillFooterView.setQRCode(info.jumptoPic, false)
        shareBillFooterView.setBottomGravity()
        shareBillFooterView.hideLogo()
        shareBillFooterView.setSize(9f, 9f, UIUtils.getDp(42), true)
        shareBillFooterView.setColor(
            context.resources.getColor(R.color.public_white),
            context.resources.getColor(R.color.public_white)
        )

        onSuccess.invoke(this)
        // Center the poster inside its parent once it has been measured
        post {
            val parent = parent as ViewGroup
            // With a parent height of 800px and a poster height of 600px, the offset is
            // (800-600)/2 = 100px, and the width is handled the same way.
            translationY = (parent.measuredHeight - measuredHeight) / 2f
            translationX = (parent.measuredWidth - measuredWidth) / 2f
        }
        // Consume clicks so they do not reach views underneath
        this.click {

        }
    }
}
