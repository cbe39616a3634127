/*
 * Contract for building an ebook share-card view from ebook detail, distributor flag and inflater.
 */
package com.evdetix.book.base.share

import android.view.LayoutInflater
import android.view.ViewGroup
import com.evdetix.app.ebook.vm.EbookDetailResp

interface ShareViewEbookInterface {
    fun shareEbookCardView(detail: EbookDetailResp, isDistributorType: Boolean, inflater: LayoutInflater):ViewGroup
}
