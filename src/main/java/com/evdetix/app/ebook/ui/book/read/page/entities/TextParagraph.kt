/*
 * Models a book paragraph as a tree of nested paragraphs holding styled characters, and flattens
 * it into text. toString hands the paragraph to a fresh Main, which appends each non-blank
 * paragraph's text plus a newline, then recurses into its children depth-first.
 */
package com.evdetix.app.ebook.ui.book.read.page.entities

import com.evdetix.app.ebook.ui.book.read.page.entities.css.CSSParagraph

data class TextParagraph(
    var parentParagraph: TextParagraph? = null,
    var childParagraphs: MutableList<TextParagraph>? = null,
    var tag: String? = null, //对应在原文件中的标签名
    var cssParagraph: CSSParagraph? = null,
    var isTitle: Boolean = false,
    var titleLevel: Int = 1,
    var charDataList: MutableList<TextChar>? = null //文本
) {
    fun getText(withAnnotation: Boolean = true): String {
        if (charDataList == null) return ""
        val sb = StringBuilder()
        charDataList?.forEach {
            // Characters flagged sub by their CSS are kept only when withAnnotation is true; a
            // null cssText counts as ordinary text.
            if (it.cssText?.isSub == true) {
                if (withAnnotation) {
                    sb.append(it.charData)
                }
            } else {
                sb.append(it.charData)
            }
        }
        return sb.toString()
    }

    class Main{
        private val chapterText:StringBuilder = StringBuilder()
        fun buildChars(paragraph: List<TextParagraph>){
            paragraph.forEach {
                val text = it.getText()
                // Blank paragraphs add no line, yet their children are still visited below.
                if (!text.isBlank()){
                    chapterText.append(text)
                    chapterText.append("\n")
                }
                println(it.cssParagraph)
                it.childParagraphs?.apply {
                    if (isNotEmpty()){
                        buildChars(this)
                    }
                }
            }
        }
        fun getChars():String{
            return chapterText.toString()
        }
    }

    override fun toString(): String {
        val main = Main()
        main.buildChars(listOf(this))
        return main.getChars()
    }

}
