/*
 * Holds one chapter's content as plain data. Every property is nullable and defaults to null, so a
 * partly filled record can still be built, and the chapter's attached files are carried as a list
 * of FileContent items.
 */
package com.evdetix.app.ebook.data.netdao

/**
 * As a data class, its equals, hashCode and copy use all eleven constructor properties.
 */
data class ChapterContentEntity(
        val chapterId: String? = null,
        val chapterName: String? = null,
        val chapterSrc: String? = null,
        val childChapters: List<String>? = null,
        val files: List<FileContent>? = null,
        val isLock: Int? = null,
        val parentId: String? = null,
        val productId: String? = null,
        val sortNum: Int? = null,
        val updatedAt: String? = null,
        val wordNum: Int? = null) {

    /**
     * Nested in ChapterContentEntity, so other code names it as ChapterContentEntity.FileContent.
     */
    data class FileContent(
            val fileContent: String? = null,
            val fileName: String? = null,
            val fileSize: Int? = null,
            val fileType: String? = null,
            val id: String? = null,
            val sortNum: Int? = null)
}
