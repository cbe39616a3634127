/*
 * Horizontal page turn in which only one page moves. During a drag or a scroller animation,
 * onScroll shifts the current page left for a next turn, or slides the previous page in from the
 * left for a previous turn. While a turn runs, onDraw paints a shadow strip at the moving edge.
 */
package com.evdetix.app.ebook.ui.book.read.page.delegate

import android.graphics.Canvas
import android.graphics.drawable.GradientDrawable
import com.evdetix.app.ebook.ui.book.read.page.ReadView
import com.evdetix.app.ebook.ui.book.read.page.entities.PageDirection

/** The top page slides over the one below, with a shadow on its edge. */
open class CoverPageDelegate(readView: ReadView) : HorizontalPageDelegate(readView) {
    /**
     * The gradient runs left to right, from the first colour at the moving edge to the second at
     * the far side of the strip.
     */
    private val shadow = GradientDrawable(
        GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(0x66111111, 0x00000000)
    )

    override fun onScroll() {
        val dx = offsetX
        when (direction) {
            PageDirection.NEXT -> readView.curPage.translationX = dx
            PageDirection.PREV -> readView.prevPage.translationX = dx - viewWidth
            else -> {}
        }
    }

    override fun onDraw(canvas: Canvas) {
        if (direction == PageDirection.NONE || !isRunning) return
        val edge = when (direction) {
            // For a next turn, the right edge of the current page is at viewWidth + offsetX. With
            // a width of 1000 and a drag of -300, the edge is at 700.
            PageDirection.NEXT -> viewWidth + offsetX
            else -> offsetX
        }.toInt()
        // At the start or end of a turn the edge sits on a screen side, so no shadow is drawn.
        if (edge <= 0 || edge >= viewWidth) return
        // The strip is 30 pixels wide and lies just right of the edge.
        shadow.setBounds(edge, 0, edge + 30, viewHeight)
        shadow.draw(canvas)
    }
}
