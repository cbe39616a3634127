/*
 * A multi-item adapter that draws every special offer item through a single SpecialDelegate and
 * passes the sale status on to it.
 */
package com.evdetix.app.mall.view.adapter

import com.evdetix.app.mall.data.entity.SpecialOfferEntity
import com.evdetix.lib_base.ui.adapter.BaseRvMultiItemAdapter

class SpecialOfferListAdapter : BaseRvMultiItemAdapter<SpecialOfferEntity.SpecialOfferItemData>() {

    private val mDelegate = SpecialDelegate()

    init {
        addItemViewDelegate(mDelegate)
    }

    fun setStatus(status: String) {
        mDelegate.setStatus(status)
    }
}
