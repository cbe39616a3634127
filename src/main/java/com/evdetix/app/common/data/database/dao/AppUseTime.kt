package com.evdetix.app.common.data.database.dao

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * App使用时长
 */
@Entity
data class AppUseTime(var beginTime: Long,
                      var endTime: Long,
                      @ColumnInfo(name = "useTimeId")
                      @PrimaryKey(autoGenerate = true)
                      var id: Long = 0)
