/*
 * Adapter delegate for product-recommendation entries of six template types, rendered by
 * MainTemplateProductView. isThisType stores in the shared isBook field whether the type is paper,
 * audio or ebook. bind copies that flag into the view, so bind depends on isThisType having just
 * run for the same item. Reservation clicks are passed to the callback with the bound position and
 * the entry's type.
 */
package com.evdetix.app.view.weigets

import com.evdetix.app.R
import com.evdetix.app.bean.MainTemplateType
import com.evdetix.app.data.entity.DiscoverTemplateEntity
import com.lxj.easyadapter.ItemDelegate
import com.lxj.easyadapter.ViewHolder

/**
 * 发现-商品推荐
 * mOnChangeCallback 更新预约状态
 */
class MainTemplateProduct(var mOnChangeCallback: OnChangeCallback?) : ItemDelegate<DiscoverTemplateEntity.Content> {
    override fun getLayoutId(): Int {
        return R.layout.main_template_product
    }

    /**
     * One field is shared by all rows. It holds the result of the latest isThisType call, not a
     * per-item value.
     */
    var isBook = false
    override fun bind(holder: ViewHolder, t:   DiscoverTemplateEntity.Content, position: Int) {
        with(holder.itemView as MainTemplateProductView){
            isBook = this@MainTemplateProduct.isBook
            mOnClickChangeAction = {
                mOnChangeCallback?.onReserve(position,null,t.type,it)
            }
            setData(t)
        }
    }

    override fun bindWithPayloads(holder: ViewHolder, t: DiscoverTemplateEntity.Content, position: Int, payloads: List<Any>) {
        // Empty payloads mean a full rebind. Any non-empty payload only calls refresh, so the view
        // keeps its last bound data and click action.
        if (payloads.isEmpty()){
            bind(holder,t,position)
        } else {
            with(holder.itemView as MainTemplateProductView){
                refresh()
            }
        }
    }

    override fun isThisType(item:   DiscoverTemplateEntity.Content, position: Int): Boolean {
        when(item.type){
            MainTemplateType.PAPER_BOOK.type,
            MainTemplateType.AUDIO_BOOK.type,MainTemplateType.EBOOK.type->{
                isBook = true
                return true
            }
            MainTemplateType.INTENSIVE_READING.type,
            MainTemplateType.COURSE.type,
            MainTemplateType.STORYTELLING_BOOK.type->{
                isBook = false
                return true
            }

        }
        // Unmatched types reset the flag to false and are left for other delegates.
        isBook = false
        return false
    }
}
