package com.evdetix.app.ebook.ui.book.read

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** 从ReadBookViewModel.kt中提取的函数 */
internal class StartReadTimeFlow(
	private val duration: Long
) {
	operator fun invoke(): Flow<Long> = flow {
		// For a duration of 3 this emits 2, 1 and 0, one second apart; a duration of 0 or less
		// emits nothing.
		for (i in duration - 1 downTo 0) {
			emit(i)
			delay(1000)
		}
	}
}
