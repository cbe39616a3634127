/*
 * Binds each NoteListItem to an item_note_list row: the author and book name are parsed as legacy
 * HTML, the note count is formatted into the query_idea_count string, and the cover is handed to a
 * CornerMarkImageView through a new CornerMarkImageEntity built on each bind.
 */
package com.evdetix.app.ebook.ui.adapter

import android.content.Context
import android.widget.TextView
import androidx.core.text.HtmlCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.evdetix.app.common.data.entity.CornerMarkImageEntity
import com.evdetix.app.common.ui.weigets.CornerMarkImageView
import com.evdetix.app.ebook.R
import com.evdetix.app.ebook.data.entities.search.NoteListItem

class NoteListAdapter2(val context: Context) :
    BaseQuickAdapter<NoteListItem, BaseViewHolder>(R.layout.item_note_list) {
    var helper: BaseViewHolder? = null
    override fun convert(helper: BaseViewHolder, data: NoteListItem) {
        this.helper = helper
        val tv1 = helper.getView<TextView>(R.id.tvBookAuthor)
        // A null person becomes an empty string, so the row shows blank text instead of failing
        // inside fromHtml.
        tv1?.setText(
            HtmlCompat.fromHtml(
                (data.person ?: ""),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
        )
        val tv2 = helper.getView<TextView>(R.id.tvBookTitle)
        tv2?.setText(
            HtmlCompat.fromHtml(
                (data.bookName ?: ""),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
        )
        val tv3 = helper.getView<TextView>(R.id.tvBookNoteTotalCount)
        // noteCount fills the placeholder in query_idea_count, so the format specifier in that
        // string resource must suit noteCount's type or String.format throws.
        tv3?.setText(String.format(context.getString(R.string.query_idea_count), data.noteCount))
        val iv = helper.getView<CornerMarkImageView>(R.id.cornerMarkImageView)
        // A fresh entity with its border turned off is built for every bind, so recycled rows
        // never carry over image settings from an earlier item.
        val entity = CornerMarkImageEntity()
        entity.hasBorder = false
        entity.picUrl = data.pic
        entity.productType = data.productType
        entity.subType = data.subType
        iv.setData(entity)
    }

    fun removeFirstLine() {
    }
}
