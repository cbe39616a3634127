/*
 * Renders search results in menu_item_search rows, styled by two pieces of adapter state: a
 * light/dark flag and a wallpaper path, both changed through setters. The text and accent colors
 * are read once at construction as hex strings and passed to local-book results, which build their
 * own styled HTML. Other results have their content parsed as legacy HTML. An empty title or empty
 * content hides that view, and a clicked result gets a dimmed content color that overrides the
 * theme.
 */
package com.evdetix.app.ebook.ui.adapter

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.core.text.HtmlCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.evdetix.app.ebook.R
import com.evdetix.app.ebook.data.netdao.SearchResultEntity
import com.evdetix.app.ebook.lib.theme.getAccentColor
import com.evdetix.app.ebook.utils.getCompatColor
import com.evdetix.app.ebook.utils.getHexString

class SearchResultAdapter(
    private val context: Context,
    data: MutableList<SearchResultEntity.Result>
) :
BaseQuickAdapter<SearchResultEntity.Result, SearchResultAdapter.ViewHolder?>(
    R.layout.menu_item_search,
    data
) {
    val textColor: String
    val accentColor: String
    private var isLight: Boolean = true
    private var wallpaper: String = "wallpapers/bg_white.png"

    init {
        // Both colors are resolved only here, so a theme change after construction does not reach
        // these strings until a new adapter is built.
        textColor = getHexString(context.getCompatColor(R.color.primaryText)).substring(2)
        accentColor = getHexString(getAccentColor(context)).substring(2)
    }

    override fun convert(
        helper: ViewHolder?,
        item: SearchResultEntity.Result?
    ) {
        if (helper == null) {
            return
        }
        val tvTitle: TextView = helper.getView(R.id.tvTitle)
        val tvContent: TextView = helper.getView(R.id.tvContent)
        val line: View = helper.getView(R.id.line)

        if (item == null) {
            return
        }
        // Theme colors are applied first. The divider background set here is replaced whenever
        // wallpaper matches one of the four known paths below, so it stays only for any other
        // path.
        if (isLight) {
            tvContent.setTextColor(context.resources.getColor(R.color.public_color_0xff464646))
            tvTitle.setTextColor(context.resources.getColor(R.color.public_color_0xff121212))
            line.setBackgroundResource(R.color.public_color_0xfff3f3f3)
        } else {
            tvContent.setTextColor(context.resources.getColor(R.color.public_color_0xffcccccc))
            tvTitle.setTextColor(context.resources.getColor(R.color.white))
            line.setBackgroundResource(R.color.black)
        }

        when (wallpaper) {
            "wallpapers/bg_white.png" ->
                line.setBackgroundResource(R.color.public_color_0xfff3f3f3)

            "wallpapers/bg_vine_white.png" ->
                line.setBackgroundResource(R.color.public_color_0xFFF6F2E0)

            "wallpapers/bg_night.png" ->
                line.setBackgroundResource(R.color.public_color_0xff2c2c2c)

            "wallpapers/bg_green.png" ->
                line.setBackgroundResource(R.color.public_color_0xC7ECC8)
        }

        val content = item.content
        // Visibility is tested on the raw string before HTML parsing, so content that is only
        // markup and renders to nothing still leaves the view visible.
        if (content != null && content.isNotEmpty()) {
            tvContent.setVisibility(View.VISIBLE)
        } else {
            tvContent.setVisibility(View.GONE)
        }

        val title = item.title
        if (title != null && title.isNotEmpty()) {
            tvTitle.setVisibility(View.VISIBLE)
        } else {
            tvTitle.setVisibility(View.GONE)
        }

        // Only local-book results use the cached textColor and accentColor. Other results ignore
        // them and keep whatever colors their own markup gives.
        if (item.isLocalBook) {
            tvContent.text = item.getHtmlCompat(textColor, accentColor)
        } else {
            tvContent.text = HtmlCompat.fromHtml(
                (content ?: ""),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
        }

        tvTitle.text = HtmlCompat.fromHtml(
            (title ?: ""),
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )

        // The content color is set again on every bind so that a recycled view that last showed a
        // clicked item goes back to the theme color.
        if (item.isClicked) {
            tvContent.setTextColor(context.resources.getColor(R.color.public_color_0xff969696))
        } else if (isLight) {
            tvContent.setTextColor(context.resources.getColor(R.color.public_color_0xff464646))
        } else {
            tvContent.setTextColor(context.resources.getColor(R.color.public_color_0xffcccccc))
        }
    }

    /**
     * Only rows bound after this call pick up the new mode, because nothing here asks the adapter
     * to redraw the rows already on screen.
     */
    fun setLightMode(isLight: Boolean) {
        this.isLight = isLight
    }

    /**
     * Only the four exact paths matched in convert change the divider. Any other string leaves the
     * divider with the light or dark color.
     */
    fun setWallpaper(wallpaper: String) {
        this.wallpaper = wallpaper
    }

    inner class ViewHolder(view: View?) : BaseViewHolder(view)
}
