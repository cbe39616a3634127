/*
 * Parses a nullable string to Double, giving def for null or unparsable text, e.g. "abc" gives
 * 0.0; callers reach it through the StringExt object scope.
 */
package com.evdetix.lib_base.ext

import kotlin.text.toDoubleOrNull

/**
 * @desc:String类型相关扩展
 */
object StringExt {
    fun String?.toDoubleIfNull(def: Double = 0.0): Double {
        var result = def
        if (this != null) {
            this.toDoubleOrNull()?.let {
                result = it
            }
        }
        return result
    }
}
