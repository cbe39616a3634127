@file:JvmName("StringExtKt")

package com.evdetix.lib_base.ext

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan

import com.evdetix.lib_base.utils.ResUtils

/**
 * @desc:String类型相关扩展
 */

fun String?.toIntIfNull(def: Int = 0): Int {
    // Null, text that is not an Int and values past the Int range all yield def, e.g. "12a" gives
    // 0 while "12" gives 12.
    var result = def
    if (this != null) {
        this.toIntOrNull()?.let {
            result = it
        }
    }
    return result
}


/**
 * 根据价格转化为有符号的文字
 * @param isSmall 符号是否尺寸小些
 */
fun String?.toPriceSpannable(isSmall: Boolean = true): Spanned {
    // The sign sits inside a small tag only when isSmall, and the whole markup string goes to
    // ResUtils.getSpannable.
    return ResUtils.getSpannable((if (isSmall) "<small>" + "\u00a5" + "</small>" else "\u00a5")+this)
}

fun String?.showUnit(size: Int=0,isBold:Boolean = false): Spanned {
    val builder = SpannableStringBuilder()
    builder.append("\u00a5")
    if (size!=0)
    // This size span covers only the one-character sign, because it is set before the text is
    // appended.
    builder.setSpan(AbsoluteSizeSpan(size,true), 0, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    builder.append(this)
    if(isBold)
    // Bold starts at offset 1, so it covers the appended text but not the sign, e.g. "12.50" is
    // bold from offset 1 to 6.
    builder.setSpan(StyleSpan(Typeface.BOLD),1,builder.length,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    return builder
}

/**
 * 文字中显示单位
 */
fun String?.showIntUnit(size: Int=0,isBold:Boolean = false): Spanned {
    // A trailing ".00" is cut first, e.g. "99.00" shows as the sign then "99", while "99.50" stays
    // as it is.
    val intPart = removeZeroDecimal()
    val builder = SpannableStringBuilder()
    builder.append("\u00a5")
    if (size!=0)
        builder.setSpan(AbsoluteSizeSpan(size,true), 0, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    builder.append(intPart)
    if(isBold)
        builder.setSpan(StyleSpan(Typeface.BOLD),1,builder.length,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    return builder
}

/**
 * 去除小数点后两位0
 */
fun String?.removeZeroDecimal() :String{
    var intPart = this
    // Only an exact ".00" ending is cut, so "5.0" and "5.10" come back unchanged; null becomes an
    // empty string.
    if (intPart?.endsWith(".00") == true) {//去除小数点后两位0
        intPart = intPart.substring(0, intPart.length - 3)
    } else if (intPart == null) {
        intPart = ""
    }
    return intPart
}

/**
 * 文字中显示点
 */
fun String?.showPoint(size: Int=0): Spanned {
    val builder = SpannableStringBuilder()
    builder.append(this)
    builder.append("\u70b9")
    if (size!=0)
        // The size span covers only the appended last character, not the text before it.
        builder.setSpan(AbsoluteSizeSpan(size,true), builder.length-1, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    return builder
}

/**
 * 长整型不足10补零
 */
fun Long.zeroSingleNum() :String{
    // Only values below 10 get a leading zero, e.g. 7 gives "07" and 12 gives "12".
    return if (this < 10) { "0$this" } else this.toString()
}

/**
 * 数字null则给默认值
 */
fun String?.toLongIfNull(default:Long = 0L) : Long {
    // Null or empty text yields default; any other text goes through toLong, which throws
    // NumberFormatException when it is not a valid Long, unlike toIntIfNull.
    return if(this.isNullOrEmpty()) default else {
        this.toLong()
    }
}


fun String.getHtmlText(hasLineHeight: Boolean=false): String {
    // The head sets a device-width viewport, scales images to full width with automatic height,
    // and resets margins on every element; hasLineHeight swaps the padding reset for a fixed line
    // height and text color.
    val head = "<head>" +
            "<meta name=\"viewport\" content=\"" +
            "width=device-width, initial-scale=1.0, user-scalable=no\"> " +
            "<style>" +
            "img{max-width: 100%; width:100%; height:auto;}" +
            "*{margin:0px;${if (hasLineHeight) 
                "line-height:34px;color:#121212;" else "padding:0px;"}}" +
            "</style>" +
            "</head>"
    // The receiver goes into the body as it is, without escaping, so it must already be HTML
    // markup.
    return "<html>$head<body>$this</body></html>"
}

/**
 * 来自某处
 */
fun String?.showComeFrom() : String{
    // String.format writes "null" for a null receiver; the fixed prefix is followed by a space and
    // then the value.
    return String.format("\u6765\u81ea %s", this)
}
