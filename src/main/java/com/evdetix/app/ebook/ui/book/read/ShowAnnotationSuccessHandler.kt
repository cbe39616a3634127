/*
 * Hands a successful result string to the optional callback; a null callback drops it.
 */
package com.evdetix.app.ebook.ui.book.read

/** 从ReadBookViewModel.kt中提取的函数 */
internal class ShowAnnotationSuccessHandler(
	private val success: ((String) -> Unit)?
) {
	suspend operator fun invoke(s: String) {
		success?.invoke(s)
	}
}
