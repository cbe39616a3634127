/*
 * Room queries for one style row per book in book_css, looked up by bookId, replaced on insert and
 * removed on delete.
 */
package com.evdetix.app.ebook.data.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.evdetix.app.ebook.data.entities.BookCss

@Dao
interface BookCssDao {

    @Query("SELECT * FROM book_css WHERE bookId = :bookId")
    fun getStyleById(bookId: String): BookCss?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg bookCss: BookCss)

    @Delete
    fun deleteStyle(vararg bookCss: BookCss)
}
