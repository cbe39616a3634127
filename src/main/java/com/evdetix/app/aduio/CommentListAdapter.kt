/*
 * Recycler adapter for CommentBean items; it renders every item through its single
 * CommentDelegate.
 */
package com.evdetix.app.aduio

import com.evdetix.lib_base.ui.adapter.BaseRvMultiItemAdapter
import com.evdetix.lib_common.bean.CommentBean

class CommentListAdapter : BaseRvMultiItemAdapter<CommentBean>()  {

    private val mDelegate = CommentDelegate()
    init {
        addItemViewDelegate(mDelegate)

    }
}
