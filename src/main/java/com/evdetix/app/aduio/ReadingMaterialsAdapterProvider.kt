/*
 * Builds a new CommentAdapter in style 2 with source display turned off, one per call.
 */
package com.evdetix.app.aduio

import com.evdetix.book.adapter.CommentAdapter
import com.evdetix.book.view.CommentItemType

internal object ReadingMaterialsAdapterProvider : () -> CommentAdapter {
    override fun invoke(): CommentAdapter = CommentAdapter(CommentItemType.STYLE_2, null).also {
        it.setShowSource(false)
    }
}
