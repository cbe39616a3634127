/*
 * Each call builds a new STYLE_2 CommentAdapter with source display switched off.
 */
package com.evdetix.app.readvideo

import com.evdetix.book.adapter.CommentAdapter
import com.evdetix.book.view.CommentItemType

/**
 * commentListAdapter
 */
internal val commentAdapterProducer: () -> CommentAdapter = {
    CommentAdapter(CommentItemType.STYLE_2, null).apply {
        setShowSource(false)
    }
}
