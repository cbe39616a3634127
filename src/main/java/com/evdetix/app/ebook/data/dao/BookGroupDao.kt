/*
 * Declares Room access to book_groups: two aggregate reads (sum of all group ids and largest
 * order) and vararg insert, update and delete of BookGroup rows, where insert replaces rows on
 * conflict.
 */
package com.evdetix.app.ebook.data.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.evdetix.app.ebook.data.entities.BookGroup

@Dao
interface BookGroupDao {

    @get:Query("SELECT sum(groupId) FROM book_groups")
    val idsSum: Long

    @get:Query("SELECT MAX(`order`) FROM book_groups")
    val maxOrder: Int

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg bookGroup: BookGroup)

    @Update
    fun update(vararg bookGroup: BookGroup)

    @Delete
    fun delete(vararg bookGroup: BookGroup)
}
