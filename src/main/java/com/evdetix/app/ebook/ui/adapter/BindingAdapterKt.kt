/*
 * Data-binding adapters for note list items. One picks an icon by note type. Two render the note
 * text and the quoted book text as HTML, turning newlines into <br> and running
 * StringUtils.replaceSrc before parsing. The last one toggles visibility from a boolean.
 */
@file:JvmName("BindingAdapterKt")

package com.evdetix.app.ebook.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.databinding.BindingAdapter
import com.evdetix.app.ebook.R
import com.evdetix.app.ebook.data.entities.search.Content
import com.evdetix.app.ebook.data.entities.search.NoteType
import com.evdetix.app.ebook.utils.StringUtils

@BindingAdapter(value = ["setIvTagWithNoteType"])
fun ImageView.setIvTagWithNoteType(noteType: String?) {
    if (noteType.isNullOrEmpty()) return
    // Idea notes get the thought icon and bookmarks get the bookmark icon; any other non-empty
    // type gets the line icon. A null or empty type leaves the current image in place.
    this.setImageResource(if (noteType == NoteType.NOTE_TYPE_IDEA) R.mipmap.ebook_thought_icon_new else if (noteType == NoteType.NOTE_TYPE_BOOKMARK) R.mipmap.icon_bookmark else R.mipmap.ebook_line_icon_new)
}

@BindingAdapter(value = ["setContentWithNoteType"])
fun TextView.setContentWithNoteType(content: Content?) {
    if (content == null) return
    // An idea with no note text returns early, leaving the text, line limit and bold setting as
    // they were.
    if (content.noteType == NoteType.NOTE_TYPE_IDEA && content.noteContent == null) return

    // Ideas show their own note in fake bold, limited to 3 lines. Other types show the book
    // passage in normal weight, limited to 4 lines.
    if (content.noteType == NoteType.NOTE_TYPE_IDEA) {
        maxLines = 3
        content.noteContent?.let {
            paint.isFakeBoldText = true
            text = HtmlCompat.fromHtml(StringUtils.replaceSrc(it.trim().replace("\n", "<br>")).trim(),HtmlCompat.FROM_HTML_MODE_LEGACY)
        }
    } else {
        maxLines = 4
        paint.isFakeBoldText = false
        text = HtmlCompat.fromHtml(StringUtils.replaceSrc(content.bookContent.trim().replace("\n", "<br>")).trim(),HtmlCompat.FROM_HTML_MODE_LEGACY)
    }
}

@BindingAdapter(value = ["setQuoteWithNoteType"])
fun TextView.setQuoteWithNoteType(content: Content?) {
    if (content == null) return
    // Only idea notes show the quoted book passage here, because their main text is the note
    // itself; other types hide this view.
    if (content.noteType == NoteType.NOTE_TYPE_IDEA) {
        visibility = View.VISIBLE
        text = HtmlCompat.fromHtml(StringUtils.replaceSrc(content.bookContent.trim()).trim().replace("\n", "<br>"),HtmlCompat.FROM_HTML_MODE_LEGACY)
    } else {
        visibility = View.GONE
    }
}

@BindingAdapter(value = ["isGone"])
fun View.isGone(isGone: Boolean) {
    // true maps to GONE and false to VISIBLE.
    visibility = if (isGone) View.GONE else View.VISIBLE
}
