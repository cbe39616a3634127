/*
 * Renders a bookshelf summary header from a BookShelfHeaderEntity: a name, a circular avatar with
 * a border, a book count and three subtitle lines whose numeric value is shown pale yellow, 16sp
 * and bold. The wording around each value switches between first person and third person depending
 * on whether type equals 1. When tapped, each subtitle view reports a bookShelfClick event to
 * SensorsManager and then passes its own jump string to IntentManager.schemeJump.
 * changeSubTitleVisible only toggles the group that holds the subtitles and does not depend on
 * initData.
 */
package com.evdetix.app.common.ui.weigets

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import com.evdetix.app.common.R
import com.evdetix.app.common.data.entity.BookShelfHeaderEntity
import com.evdetix.app.common.databinding.LayoutBookShelfHeaderBinding
import com.evdetix.lib_base.ext.UIUtils
import com.evdetix.lib_base.ext.load
import com.evdetix.lib_base.ext.visible
import com.evdetix.lib_base.ui.delegate.CustomViewDataBindingDelegate
import com.evdetix.lib_base.ui.view.BaseCustomView
import com.evdetix.lib_base.utils.ResUtils
import com.evdetix.lib_common.SensorsManager
import com.evdetix.lib_common.push.IntentManager

class BookShelfHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseCustomView<BookShelfHeaderEntity>(context, attrs, defStyleAttr) {
    /**
     * Every view reference in this class goes through this binding, which
     * CustomViewDataBindingDelegate supplies for the header layout.
     */
    private val binding: LayoutBookShelfHeaderBinding by CustomViewDataBindingDelegate(LayoutBookShelfHeaderBinding::class.java)

    /**
     * Each call overwrites every text and replaces all three click listeners, so binding new data
     * leaves no stale jump targets behind.
     */
    override fun initData(data: BookShelfHeaderEntity) {
        binding.tvName.text = data.name
        // The avatar is drawn as a circle with a 1dp white border.
        binding.ivAvatar.load(
            data.avatar,
            borderSize = UIUtils.getDp(1),
            isCircle = true,
            borderColor = ResUtils.getResColor(R.color.white)
        )
        binding.tvBookNum.text = data.bookCount
        // The builder holds only collectionRate, so indexOf returns 0 and each span covers the
        // whole string. A null rate gives empty text with no spans.
        binding.tvSubTitle1.text = SpannableStringBuilder(data.collectionRate ?: "").apply {
            data.collectionRate?.let {
                // Three spans share one range: colour, an absolute 16sp size and bold.
                // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge from taking on the style.
                setSpan(
                    ForegroundColorSpan(Color.parseColor("#ffeba4")),
                    this.indexOf(it),
                    this.indexOf(it) + it.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                setSpan(
                    AbsoluteSizeSpan(UIUtils.getSp(16)),
                    this.indexOf(it),
                    this.indexOf(it) + it.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                setSpan(
                    StyleSpan(Typeface.BOLD),
                    this.indexOf(it),
                    this.indexOf(it) + it.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        // type is compared with the integer 1. Any other value, null included, gets the TA
        // wording.
        binding.tvSubTitle1Start.text = if (data.type ==1) "我的藏书量超过了 " else "TA的藏书量超过了 "
        binding.tvSubTitle1End.text = " 的庐客"
        // The unit suffix is appended after the value. For example, firstJoinCount "35" gives "35
        // 本书", and indexOf places the spans on [0, 2). A null value leaves only " 本书", unstyled.
        binding.tvSubTitle2.text = SpannableStringBuilder((data.firstJoinCount ?: "") + " 本书").apply {
            data.firstJoinCount?.let {
                setSpan(
                    ForegroundColorSpan(Color.parseColor("#ffeba4")),
                    this.indexOf(it),
                    this.indexOf(it) + it.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                setSpan(
                    AbsoluteSizeSpan(UIUtils.getSp(16)),
                    this.indexOf(it),
                    this.indexOf(it) + it.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                setSpan(
                    StyleSpan(Typeface.BOLD),
                    this.indexOf(it),
                    this.indexOf(it) + it.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        binding.tvSubTitle2End.text = if(data.type == 1) " 由我首次加入书架" else " 由TA首次加入书架"
        // The same pattern applies here: categoryCount "4" becomes "4 个", with styling on [0, 1).
        binding.tvSubTitle3.text = SpannableStringBuilder((data.categoryCount ?: "") + " 个").apply {
            data.categoryCount?.let {
                setSpan(
                    ForegroundColorSpan(Color.parseColor("#ffeba4")),
                    this.indexOf(it),
                    this.indexOf(it) + it.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                setSpan(
                    AbsoluteSizeSpan(UIUtils.getSp(16)),
                    this.indexOf(it),
                    this.indexOf(it) + it.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                setSpan(
                    StyleSpan(Typeface.BOLD),
                    this.indexOf(it),
                    this.indexOf(it) + it.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        // The prefix sits in a separate view, so only the count inside tvSubTitle3 carries the
        // highlight spans.
        binding.tvSubTitle3Start.text = if (data.type ==1) "全站9大内容领域，我已涉猎其中 " else "全站9大内容领域，TA已涉猎其中 "
        // The event label is logged before the jump. A null collectionRateJumpTo is passed as an
        // empty string, so the jump call still happens.
        binding.tvSubTitle1.setOnClickListener {
            SensorsManager.newInstance().bookShelfClick("排名")
            IntentManager.schemeJump(context, data.collectionRateJumpTo ?: "")
        }
        binding.tvSubTitle2.setOnClickListener {
            SensorsManager.newInstance().bookShelfClick("首加")
            IntentManager.schemeJump(context, data.firstJoinJumpTo ?: "")
        }
        binding.tvSubTitle3.setOnClickListener {
            SensorsManager.newInstance().bookShelfClick("涉猎领域")
            IntentManager.schemeJump(context, data.categoryJumpTo ?: "")
        }
    }

    /**
     * Shows or hides the whole subtitle group through the visible extension, leaving the bound
     * texts and listeners as they are.
     */
    fun changeSubTitleVisible(isVisible: Boolean) {
        binding.groupSubTitle.visible(isVisible)
    }
}
