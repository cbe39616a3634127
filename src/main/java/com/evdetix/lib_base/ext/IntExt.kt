/*
 * Gives a nullable Int a fallback, 0 unless another default is passed.
 */
package com.evdetix.lib_base.ext

fun Int?.ifNull(default: Int = 0): Int = this ?: default
