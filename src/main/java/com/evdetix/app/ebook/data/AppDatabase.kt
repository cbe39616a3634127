/*
 * Defines the Room database for books, chapters, groups and book CSS, reached through the lazily
 * built global appDb and its four DAO properties.
 */
package com.evdetix.app.ebook.data

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.evdetix.app.ebook.data.dao.BookChapterDao
import com.evdetix.app.ebook.data.dao.BookCssDao
import com.evdetix.app.ebook.data.dao.BookDao
import com.evdetix.app.ebook.data.dao.BookGroupDao
import com.evdetix.app.ebook.data.entities.Book
import com.evdetix.app.ebook.data.entities.BookChapter
import com.evdetix.app.ebook.data.entities.BookCss
import com.evdetix.app.ebook.data.entities.BookGroup
import splitties.init.appCtx

/**
 * Built on first read from splitties' appCtx, so the app context must be set up before then;
 * lazy's default locking gives one shared instance.
 */
val appDb by lazy {
    AppDatabase.createDatabase(appCtx)
}

/**
 * No migrations are added, so with the destructive fallback a version change drops the stored
 * tables instead of migrating them.
 */
@Database(
    entities = [Book::class, BookChapter::class, BookGroup::class, BookCss::class],
    version = 1
)
abstract class AppDatabase : RoomDatabase() {

    abstract val bookDao: BookDao
    abstract val bookChapterDao: BookChapterDao
    abstract val bookGroupDao: BookGroupDao
    abstract val bookCssDao: BookCssDao

    companion object {

        private const val DATABASE_NAME = "ebook.db"

        // Some callers (Java views) query on the main thread.
        fun createDatabase(context: Context) =
            Room.databaseBuilder(context, AppDatabase::class.java, DATABASE_NAME)
                .fallbackToDestructiveMigration()
                .allowMainThreadQueries()
                .build()
    }
}
