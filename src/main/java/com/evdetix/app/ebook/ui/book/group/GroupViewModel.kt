/*
 * Manages book groups whose ids are single bits of a Long. Adding takes the lowest unused bit and
 * places the group after the highest order. Deleting also subtracts that id from each member
 * book's group value.
 */
package com.evdetix.app.ebook.ui.book.group

import android.app.Application
import com.evdetix.app.ebook.base.BaseViewModel
import com.evdetix.app.ebook.data.appDb
import com.evdetix.app.ebook.data.entities.BookGroup

class GroupViewModel(application: Application) : BaseViewModel(application) {

    fun addGroup(groupName: String) {
        execute {
            var idsSum = appDb.bookGroupDao.idsSum
            var groupId = 1L
            // lowest bit not yet taken by an existing group
            while (groupId and idsSum != 0L) {
                // With idsSum 0b1011 (groups 1, 2 and 8), groupId goes from 1 to 2 to 4, then
                // stops because bit 4 is free.
                groupId = groupId shl 1
            }
            val bookGroup =
                BookGroup(groupId, groupName, appDb.bookGroupDao.maxOrder + 1)
            appDb.bookGroupDao.insert(bookGroup)
        }
    }

    fun upGroup(vararg bookGroup: BookGroup) {
        execute {
            appDb.bookGroupDao.update(*bookGroup)
        }
    }

    fun delGroup(vararg bookGroup: BookGroup) {
        execute {
            appDb.bookGroupDao.delete(*bookGroup)
            bookGroup.forEach { group ->
                appDb.bookDao.getBooksByGroup(group.groupId).let { books ->
                    books.forEach {
                        it.group = it.group - group.groupId
                    }
                    // All books of one deleted group are written back in a single update call.
                    appDb.bookDao.update(*books.toTypedArray())
                }
            }
        }
    }
}
