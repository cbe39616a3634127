/*
 * Receives each countdown value and writes it to mTimerLiveData, so observers see the seconds
 * left.
 */
package com.evdetix.app.ebook.ui.book.read

import kotlinx.coroutines.flow.FlowCollector

/** 从ReadBookViewModel.kt中提取的函数 */
internal class StartReadTimeCollector(
	private val model: ReadBookViewModel
) : FlowCollector<Long> {
	override suspend fun emit(value: Long) {
		//记录阅读时长
		model.mTimerLiveData.value = value
	}
}
