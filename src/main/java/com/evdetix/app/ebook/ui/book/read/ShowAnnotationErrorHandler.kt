/*
 * Logs only the error's message at info level, and the error is not rethrown.
 */
package com.evdetix.app.ebook.ui.book.read

import com.evdetix.lib_common.utils.LogUtils

/** 从ReadBookViewModel.kt中提取的函数 */
internal class ShowAnnotationErrorHandler {
	suspend operator fun invoke(e: Throwable) {
		LogUtils.i(e.message)
	}
}
