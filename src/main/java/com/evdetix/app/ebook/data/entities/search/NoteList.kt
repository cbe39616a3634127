/*
 * Holds one page of NoteListItem entries with the page index and element and page totals.
 */
package com.evdetix.app.ebook.data.entities.search

data class NoteList(
    val currentPage: Int,
    val list: List<NoteListItem>,
    val totalElement: Int,
    val totalPage: Int
)
