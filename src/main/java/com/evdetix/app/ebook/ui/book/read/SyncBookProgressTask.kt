/*
 * Gathers a book's reading progress from two sources: the server's behavior-and-read record and
 * the first locally stored behavior for the book.
 */
package com.evdetix.app.ebook.ui.book.read

import com.evdetix.app.ebook.data.entities.Book
import com.ixleria.android.kooreader.KooReaderApplication
import com.lanvetix.net.bean.BehavioeAndReadWrap
import com.lanvetix.net.bean.EbookBehaviorReadParam
import com.lanvetix.utils.FormatDataHelper

/** 从ReadBookViewModel.kt中提取的函数 */
internal class SyncBookProgressTask(
	private val book: Book,
	private val model: ReadBookViewModel
) {
	suspend operator fun invoke(): Pair<BehavioeAndReadWrap?, BehavioeAndReadWrap?> {
		// Only the first stored behavior is used; with none, the local half of the pair is null.
		val behaviorEntity = KooReaderApplication.getUserReadBehavior(book.bookId).firstOrNull()
		val readWarp = behaviorEntity?.let {
			BehavioeAndReadWrap().apply {
				ebookRead = FormatDataHelper().getNetReadBehavior(it)
			}
		}
		// The server record is first and is null unless event is "0" and data is a
		// BehavioeAndReadWrap; the local record is second.
		return Pair(
			model.webBookRepo.getBehaviorAnaRead(
				EbookBehaviorReadParam().apply {
					type = ""
					bookId = book.bookId
				}
			).takeIf { it.event == "0" }?.data as? BehavioeAndReadWrap,
			readWarp
		)
	}
}
