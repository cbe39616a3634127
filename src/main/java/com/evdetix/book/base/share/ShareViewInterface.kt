/*
 * Contract for building a share-card view from serial detail, optional total duration, distributor
 * flag and inflater.
 */
package com.evdetix.book.base.share

import android.view.LayoutInflater
import android.view.ViewGroup
import com.evdetix.lib_common.bean.SerialDetailResp

interface ShareViewInterface {
    fun shareCardView(detail: SerialDetailResp, totalDuration: String?, isDistributorType: Boolean, inflater: LayoutInflater):ViewGroup
}
