/*
 * Unit conversions and small parsing helpers. dp and sp use the system display metrics, and the
 * Int versions cut off the fraction.
 */
package com.evdetix.app.ebook.utils

import android.content.res.Resources
import android.util.TypedValue

/**
 * Example: at density 1.5, 3.dp is 4.5, which becomes 4.
 */
val Int.dp: Int
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, this.toFloat(), Resources.getSystem().displayMetrics
    ).toInt()

val Float.dp: Float
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, this, Resources.getSystem().displayMetrics
    )

val Int.sp: Int
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP, this.toFloat(), Resources.getSystem().displayMetrics
    ).toInt()

val Float.sp: Float
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP, this, Resources.getSystem().displayMetrics
    )

// "ff121212" style hex of an argb colour
fun getHexString(color: Int): String = String.format("%08x", color)

/**
 * null, or text that is not a number such as "12a", gives 0.
 */
fun String?.nullToInt(): Int = this?.toIntOrNull() ?: 0

fun String?.nullToLong(): Long = this?.toLongOrNull() ?: 0L

/**
 * Falls back to the full stack trace when there is no message.
 */
val Throwable.msg: String
    get() = localizedMessage ?: stackTraceToString()
