/*
 * Binds one search result per book: a header with cover, title, author and note count, a "more"
 * link, and a list of note entries inflated into a container. Clicks are not handled here; each
 * posts the row or one entry onto a LiveEventBus channel ("tvGetMore", "itemSearchHeader" or
 * "itemSearchContent") for observers elsewhere, then reports the click to the analytics helper.
 * Each bind rebuilds the entry list from the row's contents.
 */
package com.evdetix.app.ebook.ui.book.note

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.text.HtmlCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.evdetix.app.common.data.entity.CornerMarkImageEntity
import com.evdetix.app.common.ui.weigets.CornerMarkImageView
import com.evdetix.app.ebook.R
import com.evdetix.app.ebook.data.entities.search.Content
import com.evdetix.app.ebook.data.entities.search.NoteType
import com.evdetix.app.ebook.data.entities.search.NoteSearchList
import com.evdetix.app.ebook.ui.adapter.isGone
import com.evdetix.app.ebook.utils.StringUtils
import com.evdetix.lib_common.utils.ScreenUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class NoteListSearchAdapter2(val context: Context) : BaseQuickAdapter<NoteSearchList, BaseViewHolder>(R.layout.item_note_search_result) {

    override fun convert(helper: BaseViewHolder?, data: NoteSearchList?) {
        helper?.apply {
            //更多
            val tvGetMore = getView<TextView>(R.id.tvGetMore)
            // With a null row the count argument falls back to the string "0" rather than the
            // number 0.
            tvGetMore.text = String.format(tvGetMore.context.getString(R.string.query_all_idea_result), data?.resultCount ?: "0")
            // The link shows only from three results up: a resultCount of 2 hides it, 3 shows it.
            tvGetMore.isGone(data == null || data.resultCount < 3)
            tvGetMore.setOnClickListener {
                // The posted row may be null if the adapter holds a null item, so observers must
                // accept null.
                LiveEventBus.get("tvGetMore", NoteSearchList::class.java).post(data)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
            val viewLine1 = getView<View>(R.id.viewLine1)
            // The divider is hidden only for a null row or zero results.
            viewLine1.isGone(data == null || data.resultCount == 0)
            getView<View>(R.id.itemSearchHeader).setOnClickListener {
                LiveEventBus.get("itemSearchHeader", NoteSearchList::class.java).post(data)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
            // Only the bottom edge gets padding, 16dp converted to pixels; the other three edges
            // are reset to zero.
            getView<View>(R.id.itemSearchHeader).setPadding(ScreenUtils.dp2px(context, 0), ScreenUtils.dp2px(context, 0), ScreenUtils.dp2px(context, 0), ScreenUtils.dp2px(context, 16))
            // Author and title are parsed as HTML, so markup in them renders as styled text; null
            // becomes an empty string.
            getView<TextView>(R.id.tvBookAuthor).text = HtmlCompat.fromHtml(data?.author ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
            getView<TextView>(R.id.tvBookTitle).text = HtmlCompat.fromHtml(data?.ebookName ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
            getView<TextView>(R.id.tvBookNoteTotalCount).text = String.format(context.getString(R.string.query_idea_count), data?.count ?: 0)
            val cornerMarkImageView = getView<CornerMarkImageView>(R.id.cornerMarkImageView)
            // A fresh entity is built on every bind, so no cover state carries over from a
            // recycled holder.
            val cornerMarkImageEntity = CornerMarkImageEntity()
            cornerMarkImageEntity.hasBorder = false
            cornerMarkImageEntity.picUrl = data?.pic
            cornerMarkImageEntity.productType = data?.productType
            cornerMarkImageEntity.subType = data?.subType
            cornerMarkImageView.setData(cornerMarkImageEntity)
            // The holder is recycled between rows, so old entries must be cleared or they would
            // pile up under the new ones.
            getView<LinearLayout>(R.id.layoutItemSearchContentContainer).removeAllViews()
            data?.contents?.forEach { content ->
                val bookContent = StringUtils.replaceSrc(content.bookContent)
                val noteContent = StringUtils.replaceSrc(content.noteContent)
                // With a null parent the root's layout_* attributes are ignored, and addView below
                // gives it default layout params.
                val inflate = LayoutInflater.from(context).inflate(R.layout.item_search_content, null)
                var tagIcon: Int
                val tvChapterName = inflate.findViewById<TextView>(R.id.tvChapterName)
                tvChapterName.text = HtmlCompat.fromHtml(content.chapterName ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
                // The rendered text is tested, so a chapter name made only of markup that renders
                // to nothing also hides the view.
                val chapterText = tvChapterName.text
                if (chapterText.isNullOrEmpty()) {
                    tvChapterName.visibility = View.GONE
                }
                // Ideas show the note in bold, with the book passage below it as a quote; every
                // other type shows only the passage.
                if (content.noteType == NoteType.NOTE_TYPE_IDEA) {
                    inflate.findViewById<TextView>(R.id.tvNoteContent).apply {
                        paint.isFakeBoldText = true
                        // Raw newlines are collapsed by HTML parsing, so they become <br> to keep
                        // the line breaks.
                        text = HtmlCompat.fromHtml(noteContent.trim().replace("\n", "<br>"), HtmlCompat.FROM_HTML_MODE_LEGACY)
                    }
                    inflate.findViewById<TextView>(R.id.tvQuote).apply {
                        text = HtmlCompat.fromHtml(bookContent.trim().replace("\n", "<br>"), HtmlCompat.FROM_HTML_MODE_LEGACY)
                    }
                    inflate.findViewById<LinearLayout>(R.id.llTvQuoteContainer).visibility = View.VISIBLE
                    tagIcon = R.mipmap.icon_note_thought
                } else if (content.noteType == NoteType.NOTE_TYPE_BOOKMARK) {
                    inflate.findViewById<TextView>(R.id.tvNoteContent).apply {
                        paint.isFakeBoldText = false
                        text = HtmlCompat.fromHtml(bookContent.trim().replace("\n", "<br>"), HtmlCompat.FROM_HTML_MODE_LEGACY)
                    }
                    // Only bookmarks and the fallback branch cap the text at four lines; ideas
                    // keep the layout's limit.
                    inflate.findViewById<TextView>(R.id.tvNoteContent).maxLines = 4
                    inflate.findViewById<LinearLayout>(R.id.llTvQuoteContainer).visibility = View.GONE
                    tagIcon = R.mipmap.icon_bookmark
                } else {
                    inflate.findViewById<TextView>(R.id.tvNoteContent).apply {
                        paint.isFakeBoldText = false
                        text = HtmlCompat.fromHtml(bookContent.trim().replace("\n", "<br>"), HtmlCompat.FROM_HTML_MODE_LEGACY)
                    }
                    inflate.findViewById<TextView>(R.id.tvNoteContent).maxLines = 4
                    inflate.findViewById<LinearLayout>(R.id.llTvQuoteContainer).visibility = View.GONE
                    tagIcon = R.mipmap.ebook_line_icon_new
                }
                inflate.findViewById<ImageView>(R.id.ivTag).setImageResource(tagIcon)
                inflate.setOnClickListener {
                    // The book's productType is copied onto the entry before posting, which
                    // changes the list item itself; data cannot be null here because the loop only
                    // runs when it is not.
                    content.productType = data.productType
                    LiveEventBus.get("itemSearchContent", Content::class.java).post(content)
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                }
                getView<LinearLayout>(R.id.layoutItemSearchContentContainer).addView(inflate)
            }

        }

    }

}
