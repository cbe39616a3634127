/*
 * Reads text from a TextView that may be null, returning "" when the view or its text is null, and
 * turns text selection off and then back on.
 */
package com.evdetix.lib_base.ext

import android.widget.TextView

/**
 * @desc:View相关扩展
 */
/**
 * TextView组件获取去掉前后空格的字符串
 */
fun TextView?.getStringTrim(): String {
    return if (this != null && null != this.text) {
        this.text.toString().trim()
    } else ""
}

fun TextView?.getString(): String {
    return if (this != null && null != this.text) {
        this.text.toString()
    } else ""
}

/**
 * 关闭文本可选，再在post中重新开启
 */
fun TextView.fixTextSelection() {
    setTextIsSelectable(false)
    // The true call is queued with post, so it runs after the current UI pass instead of right
    // after the false call.
    post { setTextIsSelectable(true) }
}
