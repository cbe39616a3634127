package com.evdetix.app.ebook.data.entities

import com.evdetix.app.ebook.ui.book.read.page.entities.TextChar
import com.evdetix.app.ebook.ui.book.read.page.entities.TextPage

/** The character under a touch point and the page holding it. */
data class TextCharInfo(var textChar: TextChar? = null, var page: TextPage? = null)
