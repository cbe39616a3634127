/*
 * Formats a member-price label as a SpannableStringBuilder: a fixed prefix, then the member price
 * in bold. When the regular price differs, a slash and the regular price follow, struck through
 * and in translucent black at a smaller size. Each span's range is found by searching the built
 * string for the price text.
 */
package com.evdetix.book.utils

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import com.evdetix.lib_base.ext.UIUtils

class PriceUtil {
    companion object {
        //设置价格的样式
        @JvmStatic
        fun setPriceStyle(vipPrice: String, price: String): SpannableStringBuilder {

            // Equal prices give a single-price label and skip the styling branch below; for "9"
            // and "19" the text is "会员价 9 / 19".
            val vipInfo = if (vipPrice == price) {
                "会员价 $vipPrice"
            } else {
                "会员价 $vipPrice / $price"
            }

            val ssbInfo = SpannableStringBuilder(vipInfo)

            // indexOf takes the first match, so in "会员价 9 / 19" the member price spans 4..5; the
            // value from UIUtils.getSp is used as a pixel size because dip is not set.
            ssbInfo.setSpan(
                AbsoluteSizeSpan(UIUtils.getSp(14)),
                vipInfo.indexOf(vipPrice), vipInfo.indexOf(vipPrice) + vipPrice.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            ssbInfo.setSpan(
                StyleSpan(Typeface.BOLD),
                vipInfo.indexOf(vipPrice), vipInfo.indexOf(vipPrice) + vipPrice.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            if (vipPrice != price) {
                // #99000000 is black with alpha 0x99; in the example it colors the slash at index
                // 6.
                ssbInfo.setSpan(
                    ForegroundColorSpan(Color.parseColor("#99000000")),
                    vipInfo.indexOf("/"), vipInfo.indexOf("/") + 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // lastIndexOf finds the regular price after the slash, which gives 8..10 for "19"
                // in the example.
                ssbInfo.setSpan(
                    AbsoluteSizeSpan(UIUtils.getSp(12)),
                    vipInfo.lastIndexOf(price), vipInfo.lastIndexOf(price) + price.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                ssbInfo.setSpan(
                    StrikethroughSpan(),
                    vipInfo.lastIndexOf(price), vipInfo.lastIndexOf(price) + price.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                ssbInfo.setSpan(
                    ForegroundColorSpan(Color.parseColor("#99000000")),
                    vipInfo.lastIndexOf(price), vipInfo.lastIndexOf(price) + price.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            return ssbInfo
        }
    }
}
