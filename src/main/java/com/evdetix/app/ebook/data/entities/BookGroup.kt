package com.evdetix.app.ebook.data.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/** Shelf group; each groupId is one bit of Book.group. */
@Entity(tableName = "book_groups")
data class BookGroup(
    @PrimaryKey
    val groupId: Long = 1,
    var groupName: String = "",
    var order: Int = 0
)
