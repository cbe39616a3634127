/*
 * Binds BookShelfPersonEntity items to a multi-type list by registering a single
 * BookShelfPersonDelegate when the adapter is constructed.
 */
package com.evdetix.mine.bookshelf

import com.evdetix.app.common.data.entity.BookShelfPersonEntity
import com.evdetix.lib_base.ui.adapter.BaseRvMultiItemAdapter

class BookShelfPersonListAdapter : BaseRvMultiItemAdapter<BookShelfPersonEntity>() {
    private val mDelegate = BookShelfPersonDelegate()

    init {
        addItemViewDelegate(mDelegate)
    }
}
