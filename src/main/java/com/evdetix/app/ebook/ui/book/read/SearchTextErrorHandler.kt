/*
 * Handles a failed text search: a remote search on the first page is retried as a local search
 * through searchText, while any other failure clears mSearchResultLiveData to null.
 */
package com.evdetix.app.ebook.ui.book.read

/** 从ReadBookViewModel.kt中提取的函数 */
internal class SearchTextErrorHandler(
	private val isLocalBook: Boolean,
	private val page: Int,
	private val model: ReadBookViewModel,
	private val keyword: String
) {
	suspend operator fun invoke() {
		if (!isLocalBook && page <= 1) {
			// 搜索失败，本地搜索
			model.searchText(keyword, page, true)
		} else {
			// 本地书籍或非第一页搜索失败
			model.mSearchResultLiveData.value = null
		}
	}
}
