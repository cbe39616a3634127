/*
 * Contract for building a book's share card view from its details, a distributor flag and the
 * caller's inflater.
 */
package com.evdetix.book.base.share

import android.view.LayoutInflater
import android.view.ViewGroup
import com.evdetix.book.details.BookDetailResp

interface ShareBookInterface {

    /**
     * 获取分享的卡片布局
     */
    fun shareCardView(
        detail: BookDetailResp,
        isDistributorType: Boolean,
        inflater: LayoutInflater
    ): ViewGroup

}
