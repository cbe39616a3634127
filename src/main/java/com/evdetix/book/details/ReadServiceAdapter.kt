/*
 * Adapter that binds each Content item to an item_read_service row, filling title, description and
 * an image from resId.
 */
package com.evdetix.book.details

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.evdetix.book.R

class ReadServiceAdapter : BaseQuickAdapter<Content, BaseViewHolder>(R.layout.item_read_service){
    override fun convert(holder: BaseViewHolder, item: Content) {
        holder.setText(R.id.tvTitle,item.name)
        holder.setText(R.id.tvDesc,item.desc)
        // resId is used as a drawable resource id.
        holder.setImageResource(R.id.ivAuthor,item.resId)
    }
}
