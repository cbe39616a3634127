/*
 * Room queries over the chapters table, each row tied to a book by bookId. Reads come back ordered
 * by the `index` column. They are either a live stream that Room re-runs when the table changes,
 * or a one-shot blocking list or single row. Writes take any number of chapters at once.
 */
package com.evdetix.app.ebook.data.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.evdetix.app.ebook.data.entities.BookChapter

@Dao
interface BookChapterDao {

    /**
     * Room re-runs this query and emits a new list after any write to chapters, so observers see
     * inserts and deletes without polling.
     */
    @Query("select * from chapters where bookId = :bookId order by `index`")
    fun observeByBook(bookId: String): LiveData<List<BookChapter>>

    /**
     * The key is wrapped in '%' on both sides, so any title containing it matches. A '%' or '_'
     * inside key also acts as a wildcard, and SQLite LIKE ignores case for ASCII letters.
     */
    @Query("SELECT * FROM chapters where bookId = :bookId and title like '%'||:key||'%' order by `index`")
    fun liveDataSearch(bookId: String, key: String): LiveData<List<BookChapter>>

    @Query("select * from chapters")
    fun getChapterList(): List<BookChapter>

    @Query("select * from chapters where bookId = :bookId order by `index`")
    fun getChapterList(bookId: String): List<BookChapter>

    /**
     * Both bounds are inclusive: start 3 and end 5 yield indices 3, 4 and 5. A start greater than
     * end yields an empty list.
     */
    @Query("select * from chapters where bookId = :bookId and `index` >= :start and `index` <= :end order by `index`")
    fun getChapterList(bookId: String, start: Int, end: Int): List<BookChapter>

    @Query("select * from chapters where bookId = :bookId and `index` = :index")
    fun getChapter(bookId: String, index: Int): BookChapter?

    @Query("select * from chapters where bookId = :bookId and `title` = :title")
    fun getChapter(bookId: String, title: String): BookChapter?

    @Query("select * from chapters where bookId = :bookId and `url` = :url")
    fun getChapterBySrc(bookId: String, url: String): BookChapter?

    @Query("select `index` from chapters where bookId = :bookId and chapterId = :chapterId")
    fun getChapterIndexById(bookId: String, chapterId: String): Int?

    @Query("select `index` from chapters where bookId = :bookId and title = :title")
    fun getChapterIndexByTitle(bookId: String, title: String): Int?

    @Query("select * from chapters where bookId = :bookId and `chapterId` = :chapterId")
    fun getChapterById(bookId: String, chapterId: String): BookChapter?

    @Query("SELECT * FROM chapters WHERE bookId = :bookId and startFragmentId IS NOT NULL and `index` = :index")
    fun getAnchorChapter(bookId: String, index: Int): List<BookChapter>

    /**
     * A row clashing on a key is deleted and replaced, so reinserting a chapter overwrites it
     * instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg bookChapter: BookChapter)

    @Delete
    fun delete(vararg bookChapter: BookChapter)

    @Update
    fun update(vararg bookChapter: BookChapter)

    @Query("delete from chapters where bookId = :bookId")
    fun delByBook(bookId: String)
}
