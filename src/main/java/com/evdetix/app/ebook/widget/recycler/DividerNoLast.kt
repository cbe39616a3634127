/*
 * Places dividers between RecyclerView items, under each item in a vertical list or to its right
 * in a horizontal one. getItemOffsets and onDraw both ask hasDivider, so an item gets space
 * exactly when a divider is drawn for it. The drawable comes from the theme until setDrawable
 * replaces it. With no drawable, nothing is drawn and no space is reserved.
 */
package com.evdetix.app.ebook.widget.recycler

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

/**
 * A divider between items that leaves out the last item, and indexOffset more items before it.
 */
class DividerNoLast(
    context: Context,
    private val orientation: Int,
    private val indexOffset: Int = 0
) : RecyclerView.ItemDecoration() {

    /**
     * Read from the theme's listDivider; the typed array is recycled once read, and a theme
     * without that attribute leaves this null.
     */
    private var divider: Drawable? =
        context.obtainStyledAttributes(intArrayOf(android.R.attr.listDivider)).let {
            val d = it.getDrawable(0)
            it.recycle()
            d
        }

    fun setDrawable(drawable: Drawable) {
        divider = drawable
    }

    private fun hasDivider(parent: RecyclerView, view: View): Boolean {
        val count = parent.adapter?.itemCount ?: 0
        // With 10 items and indexOffset 0, positions 0 to 8 get a divider; with indexOffset 2,
        // only 0 to 6. A missing adapter counts as 0 items, so no item gets one.
        return parent.getChildAdapterPosition(view) < count - 1 - indexOffset
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val d = divider ?: return
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (!hasDivider(parent, child)) continue
            val params = child.layoutParams as RecyclerView.LayoutParams
            if (orientation == DividerItemDecoration.VERTICAL) {
                // Adding translationY keeps the divider under a child that an animation is moving.
                val top = child.bottom + params.bottomMargin + Math.round(child.translationY)
                d.setBounds(parent.paddingLeft, top, parent.width - parent.paddingRight, top + d.intrinsicHeight)
            } else {
                val left = child.right + params.rightMargin + Math.round(child.translationX)
                d.setBounds(left, parent.paddingTop, left + d.intrinsicWidth, parent.height - parent.paddingBottom)
            }
            d.draw(c)
        }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val d = divider
        if (d == null || !hasDivider(parent, view)) {
            outRect.set(0, 0, 0, 0)
        } else if (orientation == DividerItemDecoration.VERTICAL) {
            outRect.set(0, 0, 0, d.intrinsicHeight)
        } else {
            outRect.set(0, 0, d.intrinsicWidth, 0)
        }
    }
}
