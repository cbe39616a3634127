/*
 * Holds a keyword and start and stop entry points for checking book sources. start shows the
 * non_select toast and returns at once when the source list is empty.
 */
package com.evdetix.app.ebook.service.help

import android.content.Context

import com.evdetix.app.ebook.R
import com.evdetix.app.ebook.data.entities.BookSource
import com.evdetix.app.ebook.utils.toastOnUi

object CheckSource {

    var keyword: String = "我的"

    fun start(context: Context, sources: List<BookSource>) {
        if (sources.isEmpty()) {
            context.toastOnUi(R.string.non_select)
            return
        }
        val selectedIds: ArrayList<String> = arrayListOf()
        sources.map {
            selectedIds.add(it.bookSourceUrl)
        }
    }

    fun stop(context: Context) {
    }
}
