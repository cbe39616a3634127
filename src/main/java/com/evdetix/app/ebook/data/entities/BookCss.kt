package com.evdetix.app.ebook.data.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/** The css style sheet cached for one book. */
@Entity(tableName = "book_css")
data class BookCss(
    @PrimaryKey
    var bookId: String = "",
    var style: String? = null
)
