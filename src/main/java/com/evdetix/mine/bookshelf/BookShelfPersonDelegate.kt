/*
 * Binds one user row of the shelf list. It binds an ItemBookShelfPersonBinding to the row view,
 * sets its data variable and flushes it at once, loads the avatar with a default image, and shows
 * a marker only on the first position.
 */
package com.evdetix.mine.bookshelf

import androidx.databinding.DataBindingUtil
import com.evdetix.app.common.data.entity.BookShelfPersonEntity
import com.evdetix.lib_base.ext.load
import com.evdetix.lib_base.ext.visible
import com.evdetix.lib_base.ui.adapter.BaseRvHolder
import com.evdetix.lib_base.ui.adapter.ItemViewDelegate
import com.evdetix.mine.R
import com.evdetix.mine.databinding.ItemBookShelfPersonBinding
import kotlin.LazyThreadSafetyMode

class BookShelfPersonDelegate : ItemViewDelegate<BookShelfPersonEntity> {
    override val itemViewLayoutId: Int get() {
        return R.layout.item_book_shelf_person
    }

    /**
     * Always true, so this delegate handles every item it is offered.
     */
    override fun isForViewType(item: BookShelfPersonEntity, position: Int): Boolean {
        return true
    }

    override fun convert(holder: BaseRvHolder, t: BookShelfPersonEntity, position: Int) {
        // The binding is resolved from the row view on each convert. requireNotNull throws if the
        // view is not a data-binding layout.
        val binding by lazy(LazyThreadSafetyMode.NONE) {
            requireNotNull(DataBindingUtil.bind<ItemBookShelfPersonBinding>(holder.itemView)) {
                "cannot find the layout file"
            }
        }
        binding.data = t
        // Applies the bound values now rather than on the next frame, so the row never shows the
        // previous entity.
        binding.executePendingBindings()
        binding.ivImg.load(
            t.userAvatar, R.mipmap.public_default_avatar, R.mipmap.public_default_avatar, true
        )

        binding.ivFirst.visible(position == 0)
    }
}
