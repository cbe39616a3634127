/*
 * Fills each note-detail row by hand through BaseQuickAdapter's convert, with no data binding. A
 * row shows its chapter heading only when it starts a new chapter. The tag, content and quote
 * views are styled by note type. A checkbox shows selection and export state.
 */
package com.evdetix.app.ebook.ui.book.note

import android.content.Context
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.evdetix.app.ebook.R
import com.evdetix.app.ebook.data.entities.search.Content
import com.evdetix.app.ebook.data.entities.search.NoteType
import com.evdetix.app.ebook.ui.adapter.setContentWithNoteType
import com.evdetix.app.ebook.ui.adapter.setIvTagWithNoteType
import com.evdetix.app.ebook.ui.adapter.setQuoteWithNoteType
import com.evdetix.app.ebook.ui.adapter.isGone
import com.evdetix.app.ebook.utils.gone
import com.evdetix.app.ebook.utils.visible

class NoteDetailAdapter2(val context:Context) : BaseQuickAdapter<Content,BaseViewHolder>(R.layout.item_note_detail_list) {
   
    override fun convert(helper: BaseViewHolder?, item: Content?) {
        helper?.let {
            // Turns off recycling for this holder, so a row's shown or hidden views are not
            // carried over to another position.
            it.setIsRecyclable(false)
            it.getView<TextView>(R.id.tvChapterName).text = item?.chapterName?.trim()
            // Layout position 1 always shows the heading. Any other position p compares with
            // getItem(p - 2). For chapters A, A, B at positions 1, 2, 3: position 2 matches A and
            // hides its heading, and position 3 sees A versus B and shows it.
            if (it.layoutPosition != 1 && item?.chapterName == getItem(it.layoutPosition - 2)?.chapterName) {
                it.getView<View>(R.id.tvChapterName).gone()
            } else {
                it.getView<View>(R.id.tvChapterName).visible()
            }
            
            it.getView<ImageView>(R.id.ivTag).setIvTagWithNoteType(item?.noteType)
            it.getView<TextView>(R.id.tvNoteContent).setContentWithNoteType(item)
            
            it.getView<TextView>(R.id.tvQuote).setQuoteWithNoteType(item)
            // The quote container stays visible only for NOTE_TYPE_IDEA notes.
            it.getView<View>(R.id.llTvQuoteContainer).isGone(item?.noteType != NoteType.NOTE_TYPE_IDEA)
    
            it.getView<CheckBox>(R.id.cb_idea_line_check).isChecked = item != null && item.isSelected
            // The checkbox is hidden for items not in the export. A null item passes false, so the
            // checkbox stays visible.
            it.getView<View>(R.id.cb_idea_line_check).isGone(item != null && !item.isInExport)
            
        }
    }
}
