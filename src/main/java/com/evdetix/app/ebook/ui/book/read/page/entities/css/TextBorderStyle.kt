package com.evdetix.app.ebook.ui.book.read.page.entities.css

/** CSS border-style of a paragraph border: dashed or solid. */
enum class TextBorderStyle { DASHED, SOLID }
