/*
 * Models one chapter that can be passed between Android components through a Parcel, and its
 * identity depends only on url. It builds on-disk file names from hashes of bookId and a chapter
 * label. It resolves url against baseUrl while keeping the option part, and it keeps a lazily
 * parsed string map mirrored into the JSON text in variable. The Parcel constructor must read
 * fields in exactly the order writeToParcel writes them.
 */
package com.evdetix.app.ebook.data.entities

import android.os.Parcel
import android.os.Parcelable
import com.evdetix.app.ebook.model.analyzeRule.AnalyzeUrl
import com.evdetix.app.ebook.utils.GSON
import com.evdetix.app.ebook.utils.MD5Utils
import com.evdetix.app.ebook.utils.NetworkUtils
import com.google.gson.reflect.TypeToken

data class BookChapter2(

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
        var indexForString: String = "",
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
) : Parcelable {

    /**
     * Transient fields are skipped by Gson and never written to the Parcel, so they come back with
     * their defaults after serialization or unparceling.
     */
    @Transient
    var firstPageIndex: Int = 0

    @Transient
    var isExpanded: Boolean = false

    @Transient
    var isReading: Boolean = false

    /**
     * Parsed once, on first access, from variable; a parse failure or a null result falls back to
     * an empty map. Because the value is lazy, assigning variable directly afterwards does not
     * rebuild the map.
     */
    @delegate:Transient
    val variableMap by lazy {
        kotlin.runCatching {
            GSON.fromJson<HashMap<String, String>>(variable, object :
                    TypeToken<HashMap<String, String>>() {}.type)
        }.getOrNull() ?: hashMapOf()
    }

    /**
     * Changes the map and then re-serializes the whole map into variable, so both stay in step; an
     * existing key is overwritten.
     */
    fun putVariable(key: String, value: String) {
        variableMap[key] = value
        variable = GSON.toJson(variableMap)
    }

    /**
     * Hashing uses only url, matching equals, so hash sets and maps treat chapters with the same
     * url as duplicates even when their titles differ.
     */
    override fun hashCode(): Int {
        return url.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (other is BookChapter2) {
            return other.url == url
        }
        return false
    }

    /**
     * Splitting with limit 0 drops trailing empty pieces. Only the first piece is resolved against
     * baseUrl, the second piece is appended back after a comma, and any further pieces are
     * dropped.
     */
    fun getAbsoluteURL(): String {
        val urlMatcher = AnalyzeUrl.splitUrlRegex.split(url, limit = 0)
        val urlNoOption = NetworkUtils.getAbsoluteURL(baseUrl, urlMatcher[0])
        return if (urlMatcher.size > 1) {
            "$urlNoOption,${urlMatcher[1]}"
        } else urlNoOption
    }

    /**
     * The label is fileNames if set, else parentTitle, else title, so chapters sharing a
     * parentTitle map to the same name, "<hash of bookId>-<hash of label>.nb".
     */
    fun getFileName(): String {
        val file = when {
            fileNames.isNotEmpty() -> fileNames
            parentTitle.isNotEmpty() -> parentTitle
            else -> title
        }
        return String.format("%s-%s.nb", MD5Utils.md5Encode16(bookId), MD5Utils.md5Encode16(file))
    }

    /**
     * Skips the label priority and hashes the given title directly.
     */
    fun getFileName(title: String): String {
        return String.format("%s-%s.nb", MD5Utils.md5Encode16(bookId), MD5Utils.md5Encode16(title))
    }
    
    /**
     * Uses the same label priority, but bookId is used unhashed and the extension is .ttf.
     */
    fun getFontName(): String {
        val file = when {
            fileNames.isNotEmpty() -> fileNames
            parentTitle.isNotEmpty() -> parentTitle
            else -> title
        }
        return String.format("%s-%s.ttf", bookId, MD5Utils.md5Encode16(file))
    }

    /**
     * Each read must match the type and position of the corresponding write. The non-null strings
     * use !! because writeToParcel only ever writes non-null values for them.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,     // chapterId
            parcel.readInt(),          // level
            parcel.readString()!!,     // url
            parcel.readString()!!,     // realUrl
            parcel.readString()!!,     // parentTitle
            parcel.readString()!!,     // title
            parcel.readString()!!,     // baseUrl
            parcel.readString()!!,     // bookId
            parcel.readString()!!,     // bookUrl
            parcel.readInt(),          // index
            parcel.readString()!!,     // indexForString
            parcel.readInt(),          // globalIndex
            parcel.readInt(),          // isLock
            parcel.readString(),       // resourceUrl (nullable)
            parcel.readString(),       // tag (nullable)
            if (parcel.readInt() == 0) null else parcel.readLong(), // start (nullable)
            if (parcel.readInt() == 0) null else parcel.readLong(), // end (nullable)
            parcel.readString(),       // startFragmentId (nullable)
            parcel.readString(),       // endFragmentId (nullable)
            parcel.readString(),       // variable (nullable)
            parcel.readInt() != 0,     // isHideChapter
            parcel.readInt(),          // pageSize
            parcel.readInt(),          // wordSize
            parcel.readString()!!,     // fileNames
            parcel.readInt()           // pageIndex
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(chapterId)
        parcel.writeInt(level)
        parcel.writeString(url)
        parcel.writeString(realUrl)
        parcel.writeString(parentTitle)
        parcel.writeString(title)
        parcel.writeString(baseUrl)
        parcel.writeString(bookId)
        parcel.writeString(bookUrl)
        parcel.writeInt(index)
        parcel.writeString(indexForString)
        parcel.writeInt(globalIndex)
        parcel.writeInt(isLock)
        parcel.writeString(resourceUrl)
        parcel.writeString(tag)
        // 处理可空Long (start)
        if (start == null) {
            // A 0/1 flag comes before the optional long so the reader knows whether a long
            // follows; without it, every later field would be read misaligned.
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(start!!)
        }
        // 处理可空Long (end)
        if (end == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(end!!)
        }
        parcel.writeString(startFragmentId)
        parcel.writeString(endFragmentId)
        parcel.writeString(variable)
        // Booleans are stored as ints, 1 for true and 0 for false.
        parcel.writeInt(if (isHideChapter) 1 else 0)
        parcel.writeInt(pageSize)
        parcel.writeInt(wordSize)
        parcel.writeString(fileNames)
        parcel.writeInt(pageIndex)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Rebuilds an instance through the Parcel constructor; newArray returns an array of nulls for
     * the framework to fill.
     */
    class Creator : Parcelable.Creator<BookChapter2> {
        override fun createFromParcel(parcel: Parcel): BookChapter2 {
            return BookChapter2(parcel)
        }

        override fun newArray(size: Int): Array<BookChapter2?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BookChapter2> = Creator()
    }

}
