/*
 * Adds two nullable Property sizes, with null as zero, ignoring units.
 */
@file:JvmName("CSSParagraphKt")

package com.evdetix.app.ebook.ui.book.read.page.entities.css

operator fun CSSParagraph.Property?.plus(other:  CSSParagraph.Property?): Float {
    val first = this
    return (first?.size ?: 0F) + (other?.size ?: 0F)
}
