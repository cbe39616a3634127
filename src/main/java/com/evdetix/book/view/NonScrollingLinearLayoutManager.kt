/*
 * Vertical linear layout manager that refuses vertical scrolling, so its RecyclerView never
 * scrolls vertically by itself.
 */
package com.evdetix.book.view

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager

class NonScrollingLinearLayoutManager(context: Context) : LinearLayoutManager(context) {
    override fun canScrollVertically(): Boolean {
        return false
    }
}
