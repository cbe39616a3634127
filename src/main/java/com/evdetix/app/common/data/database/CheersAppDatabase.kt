/*
 * Defines the Room database for the AppUseTime table, opened by file name through createDatabase.
 */
package com.evdetix.app.common.data.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import com.evdetix.app.common.data.database.dao.AppUseTime
import com.evdetix.app.common.data.database.dao.AppUseTimeDao
import java.util.Locale

@Database(entities = [AppUseTime::class], version = 1)
abstract class CheersAppDatabase: RoomDatabase() {


    abstract fun getAppUseTimeDao(): AppUseTimeDao

    companion object {
        private const val DATABASE_NAME = "cheers_room.db"
        /**
         * onCreate runs only when the database file is first created, and sets Chinese as the
         * database locale.
         */
        private val dbCallback = object : RoomDatabase.Callback() {
            override fun onCreate(db: SupportSQLiteDatabase) {
                db.setLocale(Locale.CHINESE)
            }
        }

        /**
         * Each call builds a new database object; a schema version change without a migration
         * drops all data, and queries are allowed on the main thread.
         */
        fun createDatabase(context: Context) =
            Room.databaseBuilder(context, CheersAppDatabase::class.java, DATABASE_NAME)
                .fallbackToDestructiveMigration()
                .allowMainThreadQueries()
                .addCallback(dbCallback)
                .build()
    }


}
