/*
 * Binds note-detail rows by attaching a data-binding object to each row view and giving it one
 * Content item.
 */
package com.evdetix.app.ebook.ui.book.note

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.evdetix.app.ebook.R
import com.evdetix.app.ebook.data.entities.search.Content
import com.evdetix.app.ebook.databinding.ItemNoteDetailListBinding
import com.evdetix.lib_base.ui.adapter.BaseRvAdapter
import com.evdetix.lib_base.ui.adapter.BaseRvHolder
import kotlin.LazyThreadSafetyMode

class NoteDetailAdapter(val context:Context) : BaseRvAdapter<Content>() {

    override fun layoutId(): Int = R.layout.item_note_detail_list

    override fun bindData(holder: BaseRvHolder, data: Content) {
        // The binding is taken from the holder's view on each bind. If the row layout has no data
        // binding, this throws.
        val binding by lazy(LazyThreadSafetyMode.NONE) {
            DataBindingUtil.bind<ItemNoteDetailListBinding>(holder.itemView)
                ?: throw IllegalArgumentException("cannot find the layout file")
        }

        binding.content = data
        // Applies the new content at once, so a reused row does not keep the previous item's
        // values until the next frame.
        binding.executePendingBindings()
    }
}
