package com.evdetix.app.ebook.ui.book.read.page.entities.css

/** A paragraph's CSS border: its width, colour and style. */
data class TextBorder(
    var width: Float = 0f,
    var color: String = "",
    var style: TextBorderStyle = TextBorderStyle.DASHED
)
