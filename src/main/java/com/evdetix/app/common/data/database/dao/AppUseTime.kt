package com.evdetix.app.common.data.database.dao

import android.arch.persistence.room.ColumnInfo
import android.arch.persistence.room.Entity
import android.arch.persistence.room.PrimaryKey

/**
 * App使用时长
 */
@Entity
data class AppUseTime(var beginTime: Long,
                      var endTime: Long,
                      @ColumnInfo(name = "useTimeId")
                      @PrimaryKey(autoGenerate = true)
                      var id: Long = 0)
