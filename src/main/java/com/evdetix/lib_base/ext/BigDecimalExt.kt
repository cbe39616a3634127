/*
 * Turns nullable BigDecimal amounts into display strings. Every formatter first rounds to two
 * decimals with HALF_UP, then adds a "¥" prefix, a "点" suffix or a styled Spanned via showUnit or
 * showIntUnit. A null amount formats as zero. The sign checks at the end treat negatives as empty,
 * which matches the -1 default of ifNull.
 */
package com.evdetix.lib_base.ext

import android.text.Spanned

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * 转换成带符号的价格
 */
fun BigDecimal?.toCnyPrice(): String {
    if (this == null) {
        return "¥0.00"
    }
    // HALF_UP rounds ties away from zero, so 2.345 becomes "¥2.35" and -2.345 becomes "¥-2.35".
    return "¥${this.setScale(2, RoundingMode.HALF_UP)}"
}

/**
 * 转换成不带符号的价格
 */
fun BigDecimal?.toPriceWithoutUnit(): String {
    if (this == null) {
        return "0.00"
    }
    return "${this.setScale(2, RoundingMode.HALF_UP)}"
}

/**
 * 转换成带样式的带符号的价格
 */
fun BigDecimal?.toCnyPriceWithStyle(size: Int = 12, isBold: Boolean = true): Spanned {
    if (this == null) {
        return "0.00".showUnit(size, isBold)
    }
    return "${this.setScale(2, RoundingMode.HALF_UP)}".showUnit(size, isBold)
}

/**
 * 转换成带样式的带符号的价格，样式由 showIntUnit 处理
 */
fun BigDecimal?.toIntPriceWithStyle(size: Int = 12, isBold: Boolean = true): Spanned {
    if (this == null) {
        return "0.00".showIntUnit(size, isBold)
    }
    return "${this.setScale(2, RoundingMode.HALF_UP)}".showIntUnit(size, isBold)
}

/**
 * unitType 为 0 时带人民币符号，否则以“点”为单位
 */
fun BigDecimal?.toPrice(unitType: Int? = 0): String {
    if (this == null) {
        // Only 0 selects the yuan sign, so a null unitType falls to the "点" branch just like any
        // non-zero value.
        return if (unitType == 0) "¥0.00" else "0.00点"
    }
    return this.setScale(2, RoundingMode.HALF_UP).run {
        if (unitType == 0) "¥$this" else "${this}点"
    }
}

/**
 * 数字按 scale 位小数四舍五入转为字符串；为空时返回计数递减后的值
 */
fun BigDecimal?.nullToString(scale: Int = 2): String {
    return if (this == null) {
        // For null, the loop takes any non-negative scale down to 0, so the result is "0". A
        // negative scale skips the loop and is returned as it is, so -1 gives "-1".
        var count = scale
        while (count > 0) {
            count--
        }
        count.toString()
    } else
        this.setScale(scale, RoundingMode.HALF_UP).toString()
}

/**
 * 扩展 BigDecimal 的空判断
 */
fun BigDecimal?.ifNull(def: String = "-1") = this ?: BigDecimal(def)

/**
 * A negative value counts as empty. The default ifNull() value of -1 therefore reads as empty.
 */
fun BigDecimal.isEmpty() = signum() == -1

fun BigDecimal.isZero() = signum() == 0

/**
 * signum ignores scale, so 0.00 counts as zero here even though it does not equal 0 by equals().
 * The result is true for any value of zero or less.
 */
fun BigDecimal.isEmptyOrZero() = isEmpty() || isZero()
