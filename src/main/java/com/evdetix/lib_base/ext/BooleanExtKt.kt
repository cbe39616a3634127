/*
 * Lets a condition act as an expression. yes, invoke and no run their block only on true (or on
 * false for no) and wrap what it returns. otherwise then gives back that value or runs its own
 * fallback. An example is (n > 0).yes { "pos" }.otherwise { "neg" }.
 */
package com.evdetix.lib_base.ext

inline fun <T> Boolean.yes(block: () -> T): BooleanExt<T> {
    return if (this) WithData(block.invoke()) else Otherwise
}

inline fun <T> Boolean.no(block: () -> T): BooleanExt<T> {
    return if (this) Otherwise else WithData(block.invoke())
}

inline fun <T> BooleanExt<T>.otherwise(block: () -> T): T {
    return when (this) {
        is Otherwise -> block()
        is WithData -> this.data
    }
}

/**
 * Shorthand for yes, so that cond { ... }.otherwise { ... } reads directly.
 */
inline operator fun <T> Boolean.invoke(block: () -> T): BooleanExt<T> {
    return if (this) WithData(block.invoke()) else Otherwise
}

fun Boolean.toInt(): Int {
    return when (this) {
        true -> 1
        false -> 0
    }
}
