/*
 * Grid adapter that binds each InvolveListBean by loading its pic into ivImage with 4dp rounded
 * corners, so layoutId must contain ivImage.
 */
package com.evdetix.mine.bookshelf

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.evdetix.app.common.data.entity.InvolveListBean
import com.evdetix.lib_base.ext.UIUtils
import com.evdetix.lib_base.ext.load
import com.evdetix.mine.R

class InvolveAdapter(val layoutId: Int) :
    BaseQuickAdapter<InvolveListBean, BaseViewHolder>(layoutId) {
    override fun convert(helper: BaseViewHolder?, item: InvolveListBean?) {
        // A null item or pic passes an empty path to load.
        helper?.getView<ImageView>(R.id.ivImage)?.load(item?.pic ?: "", roundRadius = (UIUtils.getDp(4)))

    }
}
