/*
 * Single-method callback, usable as a Kotlin lambda, for when a menu is dismissed.
 */
package com.evdetix.app.ebook.ui.book.read.page.action

//菜单消失
fun interface OnMenuDismissListener {
    fun onDismiss()
}
