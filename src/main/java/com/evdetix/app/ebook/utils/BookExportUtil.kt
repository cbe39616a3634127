/*
 * Builds shareable plain-text exports of a book's selected highlights, bookmarks or notes. Each
 * public export method keeps only the checked or selected items. If none remain, it reports code 1
 * with empty text. Otherwise it passes code 0 with a block of title, author, item count and the
 * formatted entries. Entries are grouped under a ◆ chapter header, written only when the chapter
 * differs from the previous entry's. The previous chapter is tracked in the shared lastChapterName
 * and lastShuqianChapterName fields, which each successful export clears afterwards.
 */
package com.evdetix.app.ebook.utils

import com.evdetix.app.ebook.data.entities.search.Content
import com.evdetix.app.ebook.ui.book.read.page.provider.ChapterProvider
import com.lanvetix.GreenDao.IdeaLineWrap
import com.lanvetix.GreenDao.ShuQianWrap

object BookExportUtil {

    //上一个分享章节
    var lastShuqianChapterName = ""
    /**
     * The count covers only checked items. trimIndent strips the leading newline and the trailing
     * blank line of the assembled block.
     */
    fun exportLine(name: String, author: String, count: Int, list: List<IdeaLineWrap>, callback: (exportResult: Int, shareText: String) -> Unit) {
        val lineList = list.filter {
            it.isChecked
        }
        if (lineList.isEmpty()) {
            callback(1, "")
        } else {
            val str = "\n$name\n$author\n${lineList.size}个笔记\n${getDetailIdeaLineFromList(list)}\n\n"
            callback(0, str.trimIndent())
            // Cleared after building, so the next export's first entry always gets a header
            // instead of matching a stale chapter.
            lastChapterName = ""
        }
    }

    fun exportMark(name: String, author: String, count: Int, list: List<ShuQianWrap>, callback: (exportResult: Int, shareText: String) -> Unit) {
        val lineList = list.filter {
            it.isChecked
        }
        if (lineList.isEmpty()) {
            callback(1, "")
        } else {
            val str = "\n$name\n$author\n${lineList.size}个笔记\n${getMarkFromList(lineList)}\n\n"
            callback(0, str.trimIndent())
            lastShuqianChapterName = ""
        }
    }

    //获取书签文本
    private fun getMarkFromList(list: List<ShuQianWrap>): StringBuilder {
        val sb = StringBuilder()
        list.forEach {
            // Returns an empty string when this bookmark's chapter equals the previous one. For
            // example, chapters A, A, B get headers before the first and third entries only.
            val chapterName = trimShuQianChapterName(it)
            if (chapterName.isNotBlank()) {
                sb.append("\n")
                sb.append(chapterName)
            }
            // A missing bookmark record still yields a quote line containing just >>.
            val content = ChapterProvider.replaceSrc(it.shuQianBook?.content?.trim() ?: "")
            sb.append("\n" + ">>$content" + "\n")
        }
        return sb
    }

    private fun trimShuQianChapterName(shuQianWrap: ShuQianWrap): String {
        var chapterName = ""
        // The comparison updates shared state as a side effect, so entries must be processed in
        // output order.
        if (lastShuqianChapterName != shuQianWrap.shuQianBook.chapter_name) {
            lastShuqianChapterName = shuQianWrap.shuQianBook.chapter_name
            chapterName = "◆${shuQianWrap.shuQianBook.chapter_name}"
        }
        return chapterName.trim()
    }


    private fun getDetailIdeaLineFromList(list: List<IdeaLineWrap>): StringBuilder {
        val sb = StringBuilder()
        val lineList = list.filter {
            it.isChecked
        }
        lineList.forEach {
            val chapterName = trimChapterName(it)
            if (chapterName.isNotBlank()) {
                sb.append("\n")
                sb.append(chapterName)
            }
            sb.append("   " + "\n" + replaceIdeaAndLine(it) + "\n")
        }
        return sb
    }

    private fun replaceIdeaAndLine(ideaLineWrap: IdeaLineWrap): String {
        return if (ideaLineWrap.idea_content.isNullOrEmpty()) {
            // With no idea text, only the quote is written. It comes from the idea's book content,
            // else the line's content, else an empty string.
            val str = "\n>>${ChapterProvider.replaceSrc(ideaLineWrap.ideaBook?.book_content?.trim() ?: ideaLineWrap.ebookLine?.content?.trim() ?: "")}    \n"
            str.trimIndent()
        } else {
            // Otherwise the idea text follows ※ on its own line, above the quoted text.
            val str = "\n※${ideaLineWrap.ideaBook?.idea_content?.trim()}\n>>${ChapterProvider.replaceSrc(ideaLineWrap.ideaBook?.book_content?.trim() ?: ideaLineWrap.ebookLine?.content?.trim() ?: "")}    \n"
            str.trimIndent()
        }
    }

    /**
     * Shared by the highlight and note exports. It holds the chapter of the most recently
     * processed entry.
     */
    var lastChapterName = ""
    /**
     * An empty chapter name still produces a bare ◆ header whenever it differs from the previous
     * chapter.
     */
    private fun trimChapterName(line: IdeaLineWrap): String {
        var chapterName = ""
        if (lastChapterName != line.chapter_name) {
            lastChapterName = line.chapter_name
            chapterName = "◆${line.chapter_name}"
        }
        return chapterName.trim()
    }

    //导出笔记
    fun exportNote(name: String, author: String, list: MutableList<Content>, callback: (exportResult: Int, shareText: String) -> Unit) {
        val lineList = list.filter {
            it.isSelected
        }
        if (lineList.isEmpty()) {
            callback(1, "")
        } else {
            val str = "\n$name\n$author\n${lineList.size}个笔记\n${getDetailNoteFromList(list)}\n\n"
            callback(0, str.trimIndent())
            lastChapterName = ""
        }
    }

    private fun getDetailNoteFromList(list: MutableList<Content>): StringBuilder {
        val sb = StringBuilder()
        val lineList = list.filter {
            it.isSelected
        }
        lineList.forEach {
            // Picks the Content overload, which uses the same shared lastChapterName as
            // highlights.
            val chapterName = trimChapterName(it)
            if (chapterName.isNotEmpty()) {
                sb.append("\n")
                sb.append(chapterName.trim())
            }
            sb.append("\n" + replaceIdeaAndLineForNote(it) + "\n")
        }
        return sb
    }

    private fun replaceIdeaAndLineForNote(note: Content): String {
        return if (note.noteContent.isNullOrEmpty()) {
            // The quote is trimmed both before and after replaceSrc, so any whitespace that call
            // produces is also removed.
            val str = "\n>>${StringUtils.replaceSrc(note.bookContent.trim()).trim()}  \n"
            str.trimIndent()
        } else {
            val str = "\n※${note.noteContent.trim()}\n>>${StringUtils.replaceSrc(note.bookContent.trim()).trim()}    \n"
            str.trimIndent()
        }
    }


    private fun trimChapterName(note: Content): String {
        var chapterName = ""
        // Empty chapter names never produce a header and leave the tracked name unchanged, so a
        // later entry of the same chapter gets no repeated header.
        if (lastChapterName != note.chapterName && note.chapterName.isNotEmpty()) {
            lastChapterName = note.chapterName
            chapterName = "◆${note.chapterName}"
        }
        return chapterName.trim()
    }
}
