package com.evdetix.app.ebook.data.entities

import com.evdetix.app.ebook.ui.book.read.page.entities.TextChar
import com.evdetix.app.ebook.ui.book.read.page.entities.TextPage

/** The char under a touch and the page and line it is on. */
data class TextCharInfo(
    var textChar: TextChar? = null,
    var page: TextPage? = null,
    var lineIndex: Int = -1,
    var charIndex: Int = -1
)
