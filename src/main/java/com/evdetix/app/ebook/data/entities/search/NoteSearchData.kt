/*
 * Same paging shape as NoteList, but its page holds NoteSearchList elements.
 */
package com.evdetix.app.ebook.data.entities.search

data class NoteSearchData(
    val currentPage: Int,
    val list: List<NoteSearchList>,
    val totalElement: Int,
    val totalPage: Int
)
