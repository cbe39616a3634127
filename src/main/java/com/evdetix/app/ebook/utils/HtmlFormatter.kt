package com.evdetix.app.ebook.utils

object HtmlFormatter {
    private val blockTags = Regex("</?(?:div|p|br|hr|h\\d|article|section|dd|dl|li)[^>]*>", RegexOption.IGNORE_CASE)
    private val tagsButImg = Regex("</?(?!img\\b)[a-zA-Z]+[^<>]*>", RegexOption.IGNORE_CASE)

    /**
     * Html to plain paragraphs (one a line, indented) that keeps the <img> tags.
     */
    fun formatKeepImg(html: String?): String {
        html ?: return ""
        return html.replace(blockTags, "\n")
            .replace(tagsButImg, "")
            .replace(Regex("\\s*\\n+\\s*"), "\n　　")
            .replace(Regex("^[\\n\\s]+"), "　　")
            .replace(Regex("[\\n\\s]+$"), "")
    }
}
