/*
 * Fills each row of a shelf share list. The book cover goes into a CornerMarkImageView with a
 * border, 4dp rounding and a fixed border colour, and the book name goes into a TextView. The
 * caller supplies the row layout id.
 */
package com.evdetix.app.common.ui.adapter

import android.util.Log
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.evdetix.app.common.R
import com.evdetix.app.common.data.entity.BookShelfListBean
import com.evdetix.app.common.data.entity.CornerMarkImageEntity
import com.evdetix.app.common.ui.weigets.CornerMarkImageView
import com.evdetix.lib_base.ext.getDp

class BookShelfShareListAdapter(val layoutId: Int)
    : BaseQuickAdapter<BookShelfListBean, BaseViewHolder>(layoutId) {
    /**
     * Holder and item are both nullable. A null holder skips every view update, and a null item
     * passes a null pic and sets null name text.
     */
    override fun convert(helper: BaseViewHolder?, item: BookShelfListBean?) {
        Log.e("BookShelfShareList", "设置分享adapter:" + item?.bookName)
        helper?.getView<CornerMarkImageView>(R.id.ivDiscoverTemplateCover)
                ?.setData(CornerMarkImageEntity(item?.pic, hasBorder = true, round = getDp(4)
                        , borderColor = R.color.public_color_0x4deeeeee))
        helper?.getView<TextView>(R.id.tvBookName)
                ?.text = item?.bookName
    }
}
