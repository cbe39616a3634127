/*
 * Fills each row of the note list from a NoteListItem: bindData attaches the generated binding to
 * the recycled row, copies the item's fields into the header views, then flushes the binding at
 * once.
 */
package com.evdetix.app.ebook.ui.book.note

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.evdetix.app.ebook.R
import com.evdetix.app.ebook.data.entities.search.NoteListItem
import com.evdetix.app.ebook.databinding.ItemNoteListBinding
import com.evdetix.lib_base.ui.adapter.BaseRvAdapter
import com.evdetix.lib_base.ui.adapter.BaseRvHolder
import androidx.core.text.HtmlCompat
import kotlin.LazyThreadSafetyMode

/**
 * 功能描述:全部笔记列表
 *
 */
class NoteListAdapter constructor(val context: Context) : BaseRvAdapter<NoteListItem>() {

    override fun layoutId(): Int = R.layout.item_note_list

    override fun bindData(holder: BaseRvHolder, data: NoteListItem) {
        // Built on first use in the next call; throws if the row view was not inflated with data
        // binding.
        val binding by lazy(LazyThreadSafetyMode.NONE) {
            DataBindingUtil.bind<ItemNoteListBinding>(holder.itemView)
                    ?: throw IllegalArgumentException("cannot find the layout file")
        }
        setDataWithOutBinding(binding, data)
        binding.executePendingBindings()
    }

    private fun setDataWithOutBinding(binding: ItemNoteListBinding, data: NoteListItem) {
        // A null author becomes empty text; HTML tags in it are rendered, not shown.
        binding.itemSearchHeader.tvBookAuthor.setText(HtmlCompat.fromHtml(data.person?:"", HtmlCompat.FROM_HTML_MODE_LEGACY))
        binding.itemSearchHeader.tvBookTitle.text = data.bookName
        binding.itemSearchHeader.tvBookNoteTotalCount.text = String.format(context.getString(R.string.query_idea_count),data.noteCount)
    }
}
