/*
 * Runs a keyword search over one book and returns a result entity, either by scanning the stored
 * chapters with searchChapterLocal for local books or by querying webBookRepo page by page
 * otherwise.
 */
package com.evdetix.app.ebook.ui.book.read

import com.evdetix.app.ebook.data.appDb
import com.evdetix.app.ebook.data.netdao.SearchResultEntity

/** 从ReadBookViewModel.kt中提取的函数 */
internal class SearchTextSuspend(
	private val isLocalBook: Boolean,
	private val model: ReadBookViewModel,
	private val bookId: String,
	private val keyword: String,
	private val page: Int
) {
	suspend operator fun invoke(): SearchResultEntity? {
		return if(isLocalBook) {
			// Cleared first so matches from an earlier search do not mix with this one.
			model.mLocalSearchResult.clear()
			val bookChapters = appDb.bookChapterDao.getChapterList(bookId)
			bookChapters.map {
				val searchChapter = model.searchChapterLocal(keyword, it)
				if (searchChapter != null && searchChapter.isNotEmpty()) {
					model.mLocalSearchResult.addAll(searchChapter)
				}
			}
			SearchResultEntity(1, model.mLocalSearchResult).apply { localBook = true }
		} else {
			val result = model.webBookRepo.searchContent(bookId, keyword, page)
			// Any event other than "0" throws with the server message instead of returning a
			// result.
			if (result.event == "0") {
				(result.data as? SearchResultEntity)?.apply {
					list?.let {
						it.forEach { searchResult ->
							searchResult.apply {
								// Each remote hit is mapped to a local chapter index, looked up by
								// chapter id first, then by title, and set to 0 when neither is
								// found.
								chapterIndex = appDb.bookChapterDao.getChapterIndexById(bookId, chapterId?:"0")
									?: appDb.bookChapterDao.getChapterIndexByTitle(bookId, title?:"")
										?: 0
							}
						}
					}
				}
			} else {
				throw RuntimeException("error: ${result.message}, 开始本地搜索")
			}
		}
	}
}
