/*
 * Converts an EPUB contents response into a flat, ordered list of BookChapter rows for one Book.
 * toDatabaseType drives three passes over one shared mutable list: iteratorTree flattens the
 * nested chapter tree depth-first, addLoseChapter merges in spine files that no entry covers as
 * hidden chapters, and addIndex numbers the result. The passes share the book reference and two
 * counters held on the instance, and toDatabaseType sets or resets all of them, so it must run
 * before the private helpers.
 */
package com.evdetix.app.ebook.data.netdao

import com.evdetix.app.ebook.data.entities.Book
import com.evdetix.app.ebook.data.entities.BookChapter

data class ChapterListEntity(
        val bookId: String? = null,

        val cover: String? = null,

        val creator: String? = null,

        val date: String? = null,

        val epubChapterResList: List<EpubChapterRes>? = null,

        val epubUpdatedAt: String? = null,


        val identifyfier: String? = null,

        val productId: String? = null,

        val spineFiles: List<SpineFile>? = null,

        val title: String? = null,

        val wordNum: Int? = null,

        val subtitle: String? = null
) {
    /**
     * Next reading index for addIndex. It grows only when the file part of the url (before "#")
     * changes.
     */
    private var realIndex = 0
    /**
     * Next position counter for addIndex. It grows once per chapter, anchors included.
     */
    private var indexWithAnchor = 0

    /**
     * One file of the reading order. addLoseChapter walks these in list order and compares
     * fileName against chapter urls.
     */
    data class SpineFile(
            val fileContent: String? = null,

            val fileName: String? = null,

            val fileSize: Int? = null,

            val fileType: String? = null,

            val id: String? = null,

            val sortNum: Int? = null
    )

    /**
     * One contents node. childChapters nests further nodes, which iteratorTree flattens one level
     * deeper.
     */
    data class EpubChapterRes(
            val chapterId: String? = null,

            val chapterName: String? = null,

            val chapterSrc: String? = null,

            val childChapters: List<EpubChapterRes>? = null,

            val files: List<String>? = null,

            val isLock: Int? = null,

            val parentId: String? = null,

            val productId: String? = null,

            val sortNum: Int? = null,

            val updatedAt: String? = null,

            val wordNum: Int? = null
    )

    /**
     * Order matters: the hidden chapters must be inserted before numbering, so that they get their
     * own index and globalIndex. The counters are reset on each call, so repeated calls on the
     * same instance start again from 0.
     */
    fun toDatabaseType(book: Book): List<BookChapter> {
        this.book = book
        val list = ArrayList<BookChapter>()
        this.realIndex = 0
        this.indexWithAnchor = 0
        iteratorTree(this.epubChapterResList, 1, list)
        addLoseChapter(list)
        addIndex(list)
        return list
    }

    /**
     * Example: urls a.html, a.html#x, b.html give index 0, 0, 1 and globalIndex 0, 1, 2, so
     * anchors in one file share a reading index. Only the directly preceding chapter is compared.
     */
    private fun addIndex(chapterList: List<BookChapter>) {
        var i = 0
        for (chapter in chapterList) {
            if (i == 0) {
                chapter.index = this.realIndex++
            } else {
                val earlyChapter = chapterList[i - 1]
                if (chapter.url.split("#")[0] == earlyChapter.url.split("#")[0]) {
                    chapter.index = earlyChapter.index
                } else {
                    chapter.index = this.realIndex++
                }
            }
            chapter.globalIndex = this.indexWithAnchor++
            i++
        }
    }

    /**
     * 将没有目录的章节或文件添加进目录中
     */
    private fun addLoseChapter(chapterList: MutableList<BookChapter>) {
        // Two-pointer merge: spineFilesIndex walks the files and chapterListIndex walks the list,
        // which grows as hidden chapters are inserted.
        if (this.spineFiles == null) return
        var spineFilesIndex = 0
        var chapterListIndex = 0

        while (spineFilesIndex < this.spineFiles.size && chapterListIndex < chapterList.size) {
            val fileName = this.spineFiles[spineFilesIndex].fileName
            var flag = false
            val oldChapterUrl = chapterList[chapterListIndex].url.split("#")[0]

            // Entries with a parentTitle are anchors within an earlier entry's file (or hidden
            // chapters just inserted), so they are passed over without using up a spine file.
            if (chapterList[chapterListIndex].parentTitle.length <= 0) {
                var i = 0
                for (chapter in chapterList) {
                    // Another entry already points exactly at this file, so the current entry is
                    // passed over and the same file is tried against the next one.
                    if (chapter.url == fileName && i != chapterListIndex) {
                        flag = true
                        break
                    }

                    i++
                }
                if (flag) {
                    chapterListIndex++
                    continue
                }

                if (fileName == oldChapterUrl) {
                    chapterList[chapterListIndex].realUrl = fileName
                    chapterListIndex++
                    spineFilesIndex++
                    continue
                }
                // 上一章等于当前url
                if (chapterListIndex > 0) {
                    // 上一章
                    val earlyChapter = chapterList[chapterListIndex - 1]
                    val lastChapterUrl = earlyChapter.fileNames
                    // 上一章url等于这一章的url 这新加的章节与上叶根本不是同一叶
                    // 如上叶为intro2  intro2#introanhor2 **未知的章节(intro2\r\n当前章) atend atendanhor
                    if (lastChapterUrl == oldChapterUrl) {
                        chapterListIndex++
                        continue
                    }
                }
            } else {
                chapterListIndex++
                continue
            }

            // No case matched, so the spine file is put in front of the current entry. Its
            // non-empty parentTitle makes the next pass step over it, and the same entry is then
            // compared with the next file.
            val chapter = BookChapter()
            chapter.bookId = this.book.bookId
            chapter.bookUrl = this.book.bookUrl
            // Without a spine id, the time in milliseconds plus the file name makes up the
            // chapterId.
            chapter.chapterId = this.spineFiles[spineFilesIndex].id ?: System.currentTimeMillis().toString() + "_" + fileName
            chapter.parentTitle = if (fileName == null) chapter.chapterId else fileName
            chapter.title = ""
            chapter.url = if (fileName == null) "" else fileName
            chapter.realUrl = if (fileName == null) "" else fileName
            chapter.isHideChapter = true
            chapter.fileNames = (fileName ?: chapter.chapterId).split("#")[0]
            chapterList.add(chapterListIndex, chapter)
            spineFilesIndex++
        }

        // Spine files left over after the list ends are appended, skipping any whose url some
        // entry already has.
        while (spineFilesIndex < this.spineFiles.size) {
            val fileName = this.spineFiles[spineFilesIndex].fileName
            var i = 0
            var flag = false
            for (chapterItem in chapterList) {
                if (chapterItem.url == fileName && i != chapterListIndex) {
                    flag = true
                    break
                }
                i++
            }
            if (flag) {
                spineFilesIndex++
                continue
            }
            val chapter = BookChapter()
            chapter.bookId = this.book.bookId
            chapter.bookUrl = this.book.bookUrl
            chapter.url = this.spineFiles[spineFilesIndex].fileName ?: chapter.chapterId
            chapter.realUrl = chapter.url
            chapter.parentTitle = chapter.url
            chapter.title = ""
            chapter.chapterId = this.spineFiles[spineFilesIndex].id ?: System.currentTimeMillis().toString() + chapterListIndex + "_" + chapter.url
            chapter.isHideChapter = true
            chapter.fileNames = chapter.url.split("#")[0]

            // The appended chapter copies the lock state of the current last chapter, or is 1 when
            // the list is empty.
            chapter.isLock = if (chapterList.isEmpty()) {
                1
            } else {
                chapterList[chapterList.size - 1].isLock
            }
            chapterList.add(chapter)
            spineFilesIndex++
        }
    }

    /**
     * 递归目录
     *
     * @param epubChapterResList 目录
     * @param level       目录层级
     */
    private fun iteratorTree(epubChapterResList: List<EpubChapterRes>?, level: Int = 1, list: MutableList<BookChapter>) {
        // A null or empty level adds nothing and ends this recursion branch.
        if (epubChapterResList == null || epubChapterResList.isEmpty()) {
            return
        }

        for (epubChapterRes in epubChapterResList) {
            val chapter = BookChapter()
            // These rows take bookId from productId, while hidden chapters from addLoseChapter
            // take it from book.bookId.
            chapter.bookId = this.productId.toString()
            chapter.level = level
            chapter.chapterId = epubChapterRes.chapterId ?: System.currentTimeMillis().toString()
            chapter.title = epubChapterRes.chapterName ?: ""
            chapter.url = epubChapterRes.chapterSrc ?: ""
            chapter.isLock = epubChapterRes.isLock ?: 1
            chapter.wordSize = epubChapterRes.wordNum ?: 0
            // One page per 450 words, at least 1: 900 words give 2 pages, 300 give 0, which
            // becomes 1.
            chapter.pageSize = if (chapter.wordSize / 450 == 0) 1 else chapter.wordSize / 450
            chapter.fileNames = (epubChapterRes.chapterSrc ?: chapter.chapterId).split("#")[0]

            // The scan starts at the list's first entry. An entry in the same file with a fragment
            // sets startFragmentId and parentTitle. Entries in the same file without a fragment
            // are skipped. The first entry in a different file stops the scan, with
            // startFragmentId set to the own fragment or null.
            for (item in list) {
                val urlParts = chapter.url.split("#")
                if (urlParts[0] == item.url.split("#")[0]) {
                    val fragment = if (urlParts.size > 1) {
                        urlParts[1]
                    } else {
                        ""
                    }
                    if (fragment.length > 0) {
                        chapter.startFragmentId = fragment
                        chapter.parentTitle = item.title
                        break
                    }
                } else {
                    chapter.startFragmentId = if (urlParts.size > 1) {
                        urlParts[1]
                    } else {
                        null
                    }
                    break
                }
            }

            list.add(chapter)
            // Children come straight after their parent, giving depth-first pre-order, one level
            // deeper.
            iteratorTree(epubChapterRes.childChapters, level + 1, list)
        }
    }

    /**
     * Set only by toDatabaseType. addLoseChapter reads it, so calling it first would fail.
     */
    private lateinit var book: Book
}
