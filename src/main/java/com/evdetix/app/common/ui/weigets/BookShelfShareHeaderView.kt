/*
 * Fills a bookshelf share header from one BookShelfHeaderEntity: name, round avatar, book count
 * and three subtitle lines. initData builds each subtitle as a SpannableStringBuilder. When the
 * matching value is not null, it finds that value inside the built string and colors, enlarges and
 * bolds it with three spans over the same range. changeSubTitleVisible only toggles the subtitle
 * group, and it works whether or not initData has run.
 */
package com.evdetix.app.common.ui.weigets

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.AttributeSet

import com.evdetix.app.common.R
import com.evdetix.app.common.data.entity.BookShelfHeaderEntity
import com.evdetix.app.common.databinding.LayoutBookShelfShareHeaderBinding
import com.evdetix.lib_base.ext.dp
import com.evdetix.lib_base.ext.load
import com.evdetix.lib_base.ext.sp
import com.evdetix.lib_base.ext.visible
import com.evdetix.lib_base.ui.delegate.CustomViewDataBindingDelegate
import com.evdetix.lib_base.ui.view.BaseCustomView
import com.evdetix.lib_base.utils.ResUtils

class BookShelfShareHeaderView @JvmOverloads constructor(
    context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : BaseCustomView<BookShelfHeaderEntity>(context, attrs, defStyleAttr) {

    /**
     * Every view written in initData is reached through this binding, which a delegate builds from
     * the layout binding class.
     */
    private val binding: LayoutBookShelfShareHeaderBinding by CustomViewDataBindingDelegate(LayoutBookShelfShareHeaderBinding::class.java)

    override fun initData(data: BookShelfHeaderEntity) {
        binding.apply {
            tvName.text = data.name
            // The avatar is drawn as a circle with a 1 dp white border.
            ivAvatar.load(
                data.avatar,
                isCircle = true,
                borderSize = 1.dp, borderColor = ResUtils.getResColor(R.color.white)
            )
            tvBookNum.text = data.bookCount
            // When type is 2 the prefix drops 我的, and any other type keeps it. A null
            // collectionRate is interpolated as the text null. It then gets no highlight, because
            // the span block below only runs for a non-null value.
            val str = "${if (data.type == 2)"藏书量超过了 " else "我的藏书量超过了 "}${data.collectionRate} 的庐客"
            val ss = SpannableStringBuilder(str)
            data.collectionRate?.apply {
                // All three spans share one range, from the first occurrence of collectionRate to
                // that index plus its length. The fixed prefix holds no digits, so a numeric rate
                // is matched at its inserted place. SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted
                // at either edge out of the highlight.
                ss.setSpan(
                    ForegroundColorSpan(Color.parseColor("#ffeba4")),
                    str.indexOf(data.collectionRate!!, 0),
                    str.indexOf(data.collectionRate!!, 0) + data.collectionRate!!.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                //设置文字大小
                ss.setSpan(
                    AbsoluteSizeSpan(18.sp),
                    str.indexOf(data.collectionRate!!, 0),
                    str.indexOf(data.collectionRate!!, 0) + data.collectionRate!!.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                //设置样式（粗体、斜体、正常）
                ss.setSpan(
                    StyleSpan(Typeface.BOLD),
                    str.indexOf(data.collectionRate!!, 0),
                    str.indexOf(data.collectionRate!!, 0) + data.collectionRate!!.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            tvSubTitle1.text = ss
            // A null firstJoinCount becomes an empty string, so the line starts with a space and
            // no span is set.
            val str2 = "${if (data.type == 2)data.firstJoinCount ?: "" else "${data.firstJoinCount ?: ""}"} 本书由我首次加入书架"
            val ss2 = SpannableStringBuilder(str2)
            data.firstJoinCount?.apply {
                // The count sits at the start of str2, so indexOf from 0 finds it at index 0. For
                // example, a count of 12 gives the range 0 to 2.
                ss2.setSpan(
                    ForegroundColorSpan(Color.parseColor("#ffeba4")),
                    str2.indexOf(data.firstJoinCount!!, 0),
                    str2.indexOf(data.firstJoinCount!!, 0) + data.firstJoinCount!!.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                //设置文字大小
                ss2.setSpan(
                    AbsoluteSizeSpan(18.sp),
                    str2.indexOf(data.firstJoinCount!!, 0),
                    str2.indexOf(data.firstJoinCount!!, 0) + data.firstJoinCount!!.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                //设置样式（粗体、斜体、正常）
                ss2.setSpan(
                    StyleSpan(Typeface.BOLD),
                    str2.indexOf(data.firstJoinCount!!, 0),
                    str2.indexOf(data.firstJoinCount!!, 0) + data.firstJoinCount!!.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            tvSubTitle2.text = ss2
            // A null categoryCount becomes an empty string, leaving two spaces before 个, and no
            // span is set.
            val str3 = "全站9大内容领域，我已涉猎其中 ${if (data.type == 2)data.categoryCount ?: "" else "${data.categoryCount ?: ""}"} 个"
            val ss3 = SpannableStringBuilder(str3)
            data.categoryCount?.apply {
                // lastIndexOf is needed because the fixed prefix already contains a 9. With
                // categoryCount 9 the text is 全站9大内容领域，我已涉猎其中 9 个. indexOf would match index 2
                // inside the prefix, while lastIndexOf finds the inserted count near the end.
                ss3.setSpan(
                    ForegroundColorSpan(Color.parseColor("#ffeba4")),
                    str3.lastIndexOf(data.categoryCount!!),
                    str3.lastIndexOf(data.categoryCount!!) + data.categoryCount!!.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                //设置文字大小
                ss3.setSpan(
                    AbsoluteSizeSpan(18.sp),
                    str3.lastIndexOf(data.categoryCount!!),
                    str3.lastIndexOf(data.categoryCount!!) + data.categoryCount!!.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                //设置样式（粗体、斜体、正常）
                ss3.setSpan(
                    StyleSpan(Typeface.BOLD),
                    str3.lastIndexOf(data.categoryCount!!),
                    str3.lastIndexOf(data.categoryCount!!) + data.categoryCount!!.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            tvSubTitle3.text = ss3

        }
    }

    /**
     *  切换 副标题  是否可见
     */
    fun changeSubTitleVisible(isVisible:Boolean){
        // Only the group's visibility changes, and the subtitle texts set by initData stay as they
        // were.
        binding.groupSubTitle.visible(isVisible)
    }

}
