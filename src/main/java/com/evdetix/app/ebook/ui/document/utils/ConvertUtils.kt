/*
 * Stateless conversion helpers that turn loose values into numbers, bitmaps, drawables, size
 * labels and text. Each public method catches its own failures and returns a fallback, such as -1,
 * null or the text read so far, instead of throwing.
 */
package com.evdetix.app.ebook.ui.document.utils

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import java.io.BufferedReader
import java.io.InputStream
import java.io.InputStreamReader
import java.text.DecimalFormat

object ConvertUtils {
    /**
     * Binary multiples, so MB is 1048576 and GB is 1073741824 bytes.
     */
    const val KB: Long = 1024
    const val MB = KB * KB
    const val GB = MB * KB

    fun toInt(obj: Any): Int {
        try {
            return Integer.parseInt(obj.toString())
        } catch (e: Throwable) {
            // A parse failure and a real "-1" input give the same result, so callers cannot tell
            // them apart.
            return -1
        }

    }

    // Little-endian: byte i contributes at bit offset i * 8
    fun toInt(bytes: ByteArray): Int {
        var ret = 0
        val N = bytes.size
        (0 until N).forEach { i ->
            var bytello = bytes[i].toInt() and 0xff
            ret += bytello shl (i * 8)
        }
        return ret
    }

    fun toFloat(obj: Any): Float {

        try {
            return java.lang.Float.parseFloat(obj.toString())
        } catch (e: Throwable) {
            return -1F
        }

    }

    /**
     * The tag follows every element, the last one included, so [1, 2] with "," gives "1,2,"; an
     * empty array gives "".
     */
    fun toString(objects: Array<Any?>, tag: String): String {
        val sb = StringBuilder()
        for (o in objects) {
            sb.append(o)
            sb.append(tag)
        }
        return sb.toString()
    }

    @JvmOverloads
    fun toBitmap(bytes: ByteArray, width: Int = -1, height: Int = -1): Bitmap? {
        try {
            if (!bytes.isEmpty()) {
                val options = BitmapFactory.Options()
                // A null preferred config lets the decoder choose the pixel format.
                options.inPreferredConfig = null
                if (width > 0 && height > 0) {
                    options.outWidth = width
                    options.outHeight = height
                }
                var mBitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size,
                        options)
                // Scaling happens only when both dimensions are positive; otherwise the decoded
                // size is kept.
                if (width > 0 && height > 0) {
                    mBitmap = Bitmap.createScaledBitmap(mBitmap!!, width, height, true)
                }
                // If decoding returns null, the non-null assertion throws, the catch swallows it
                // and the method returns null.
                mBitmap!!.density = 96

                return mBitmap
            }
        } catch (e: Throwable) {
        }

        return null
    }

    private fun toDrawable(bitmap: Bitmap?): Drawable? {
        if (bitmap == null) {
            return null
        }
        return BitmapDrawable(Resources.getSystem(), bitmap)
    }

    fun toDrawable(bytes: ByteArray): Drawable? {
        return toDrawable(toBitmap(bytes))
    }

    /**
     * Picks the largest unit below which the size falls; for example, 1023 gives "1023B" and 1536
     * gives 1536 / 1024 = "1.50K".
     */
    fun toFileSizeString(fileSize: Long): String {
        val df = DecimalFormat("0.00")
        if (fileSize < KB) {
            return fileSize.toString() + "B"
        } else if (fileSize < MB) {
            return df.format(fileSize.toDouble() / KB) + "K"
        } else if (fileSize < GB) {
            return df.format(fileSize.toDouble() / MB) + "M"
        } else {
            return df.format(fileSize.toDouble() / GB) + "G"
        }
    }

    @JvmOverloads
    fun toString(`is`: InputStream, charset: String = "utf-8"): String {
        val sb = StringBuilder()
        try {
            BufferedReader(
                    InputStreamReader(`is`, charset)).use { reader ->
                var line: String? = reader.readLine()
                while (line != null) {
                    sb.append(line)
                    sb.append("\n")
                    line = reader.readLine()
                }
            }
            `is`.close()
        } catch (throwable: Throwable) {
        }

        return sb.toString()
    }
}
