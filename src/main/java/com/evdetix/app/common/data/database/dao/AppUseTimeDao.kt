/*
 * Room DAO reading and writing AppUseTime rows by their useTimeId key column.
 */
package com.evdetix.app.common.data.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

/**
 * App使用时长Dao
 */

@Dao
interface AppUseTimeDao {
    /**
     * REPLACE overwrites any row with the same useTimeId, and an id of 0 lets Room generate a new
     * one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertUseTimeData(vararg useTime: AppUseTime)

    @Update
    fun upDateUseTimeData(vararg useTime: AppUseTime)

    /**
     * Returns every row in ascending useTimeId order.
     */
    @Query("SELECT * FROM AppUseTime ORDER BY useTimeId ")
    fun getUseTimeList(): List<AppUseTime>

    @Query("SELECT * FROM AppUseTime WHERE useTimeId=:id")
    fun getUseTimeListWithId(id: Long): AppUseTime

    @Delete
    fun deleteUseTimeData(vararg useTime: AppUseTime)
}
