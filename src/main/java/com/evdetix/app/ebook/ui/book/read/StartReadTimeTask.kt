/*
 * Runs the reading-time countdown, producing values on Dispatchers.Default and collecting them
 * into the view model's timer LiveData.
 */
package com.evdetix.app.ebook.ui.book.read

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

/** 从ReadBookViewModel.kt中提取的函数 */
internal class StartReadTimeTask(
	private val duration: Long,
	private val model: ReadBookViewModel
) {
	suspend operator fun invoke() {
		// flowOn moves only the upstream emits and delays; collection, and so the LiveData write,
		// stays on the caller's dispatcher.
		StartReadTimeFlow(duration).invoke()
			.flowOn(Dispatchers.Default)
			.collect(StartReadTimeCollector(model))
	}
}
