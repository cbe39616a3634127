/*
 * Describes one chapter row that Room stores under the composite key bookId plus chapterId, with
 * paging fields and a JSON string of extra variables. The @Ignore fields are kept only in memory
 * and are also marked transient for serialization. Equality and hashing look at url alone, while
 * getFileName and getFontName build cache file names from md5 digests, so chapters sharing
 * fileNames, parentTitle or title map to the same file.
 */
package com.evdetix.app.ebook.data.entities

import androidx.room.Entity
import androidx.room.Ignore
import com.evdetix.app.ebook.model.analyzeRule.AnalyzeUrl
import com.evdetix.app.ebook.utils.GSON
import com.evdetix.app.ebook.utils.MD5Utils
import com.evdetix.app.ebook.utils.NetworkUtils
import com.google.gson.reflect.TypeToken

/**
 * One table-of-contents entry of a book, stored in `chapters` (the columns of BookChapter2
 * without indexForString).
 */
@Entity(tableName = "chapters", primaryKeys = ["bookId", "chapterId"])
data class BookChapter(
    var chapterId: String = "0",
    var level: Int = 1,
    var url: String = "",
    var realUrl: String = "",
    var parentTitle: String = "",
    var title: String = "",
    var baseUrl: String = "",
    var bookId: String = "",
    var bookUrl: String = "",
    var index: Int = 0,
    var globalIndex: Int = 0,
    var isLock: Int = 0,
    var resourceUrl: String? = null,
    var tag: String? = null,
    var start: Long? = null,
    var end: Long? = null,
    var startFragmentId: String? = null,
    var endFragmentId: String? = null,
    var variable: String? = null,
    var isHideChapter: Boolean = false,
    // 当前VIEW有多少页
    var pageSize: Int = 0,
    // 当前VIEW 容纳多少字
    var wordSize: Int = 0,
    // 当前VIEW的文件名称
    var fileNames: String = "",
    // 是第几页按VIEW来分页
    var pageIndex: Int = 0
) {

    @Ignore
    @Transient
    var isVolume: Boolean = false

    @Ignore
    @Transient
    var firstPageIndex: Int = 0

    @Ignore
    @Transient
    var isExpanded: Boolean = false

    @Ignore
    @Transient
    var isReading: Boolean = false

    /**
     * Parsed from variable on first access; a null or malformed JSON string gives an empty map
     * instead of an exception.
     */
    @delegate:Transient
    val variableMap by lazy {
        kotlin.runCatching {
            GSON.fromJson<HashMap<String, String>>(variable, object :
                    TypeToken<HashMap<String, String>>() {}.type)
        }.getOrNull() ?: hashMapOf()
    }

    /**
     * Writes the whole map back as JSON so the stored variable column carries the new key.
     */
    fun putVariable(key: String, value: String) {
        variableMap[key] = value
        variable = GSON.toJson(variableMap)
    }

    /**
     * Two chapters with the same url are equal and collide in sets and maps even when their
     * chapterId or bookId differ.
     */
    override fun hashCode(): Int {
        return url.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (other is BookChapter) {
            return other.url == url
        }
        return false
    }

    /**
     * Resolves the part of url before the first separator match against baseUrl and re-attaches
     * the next part after a comma.
     */
    fun getAbsoluteURL(): String {
        val urlMatcher = AnalyzeUrl.splitUrlRegex.split(url, limit = 0)
        val urlNoOption = NetworkUtils.getAbsoluteURL(baseUrl, urlMatcher[0])
        return if (urlMatcher.size > 1) {
            "$urlNoOption,${urlMatcher[1]}"
        } else urlNoOption
    }

    /**
     * Chooses fileNames first, then parentTitle, then title; with fileNames empty and parentTitle
     * "Part 1", every chapter of that part shares one .nb file.
     */
    fun getFileName(): String {
        val file = when {
            fileNames.isNotEmpty() -> fileNames
            parentTitle.isNotEmpty() -> parentTitle
            else -> title
        }
        return String.format("%s-%s.nb", MD5Utils.md5Encode16(bookId), MD5Utils.md5Encode16(file))
    }

    fun getFileName(title: String): String {
        return String.format("%s-%s.nb", MD5Utils.md5Encode16(bookId), MD5Utils.md5Encode16(title))
    }

    /**
     * Unlike getFileName, bookId stays unhashed here and the extension is .ttf.
     */
    fun getFontName(): String {
        val file = when {
            fileNames.isNotEmpty() -> fileNames
            parentTitle.isNotEmpty() -> parentTitle
            else -> title
        }
        return String.format("%s-%s.ttf", bookId, MD5Utils.md5Encode16(file))
    }
}
