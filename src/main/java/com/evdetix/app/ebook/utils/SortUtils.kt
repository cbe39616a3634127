package com.evdetix.app.ebook.utils

import com.lanvetix.GreenDao.ShuQianWrap

class SortUtils {
    companion object {
        // bookmarks in reading order: chapter, then position in the chapter
        fun sort(list: List<ShuQianWrap>): List<ShuQianWrap> =
            list.sortedWith(compareBy<ShuQianWrap>({ it.shuQianBook.chapter?.toIntOrNull() ?: 0 },
                { it.shuQianBook.location }))
    }
}
