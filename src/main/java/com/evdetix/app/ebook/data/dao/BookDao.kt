/*
 * Room queries over the books table. It covers single-book lookup, the book with the latest
 * durChapterTime, and books whose group bits share any bit with a mask (mask 6 matches group 2, 3
 * or 4). It also provides bulk insert, update and delete by id.
 */
package com.evdetix.app.ebook.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.evdetix.app.ebook.data.entities.Book

@Dao
interface BookDao {

    /** By id (BoughtViewModelKt) or by the epub path the reader is opened with ("bookUrl" extra). */
    @Query("SELECT * FROM books WHERE bookId = :bookId OR bookUrl = :bookId")
    fun getBook(bookId: String): Book?

    @Query("SELECT * FROM books ORDER BY durChapterTime DESC limit 1")
    fun getLastReadBook(): Book?

    @Query("SELECT * FROM books WHERE (`group` & :group) > 0")
    fun getBooksByGroup(group: Long): List<Book>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg book: Book)

    @Update
    fun update(vararg book: Book)

    @Query("delete from books where bookId = :bookId")
    fun deleteById(bookId: String)

}
