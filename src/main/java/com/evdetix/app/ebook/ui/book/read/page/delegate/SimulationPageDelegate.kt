package com.evdetix.app.ebook.ui.book.read.page.delegate

import android.graphics.Canvas
import android.graphics.Paint
import com.evdetix.app.ebook.ui.book.read.page.ReadView
import com.evdetix.app.ebook.ui.book.read.page.entities.PageDirection

/**
 * The "simulate" mode: a cover turn whose turning edge shows the back of the page as a fold
 * strip (half the drag distance wide).
 */
class SimulationPageDelegate(readView: ReadView) : CoverPageDelegate(readView) {
    private val foldPaint = Paint().apply { color = 0x22000000 }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (direction == PageDirection.NONE || !isRunning) return
        val edge = if (direction == PageDirection.NEXT) viewWidth + offsetX else offsetX
        val fold = kotlin.math.abs(if (direction == PageDirection.NEXT) offsetX else viewWidth - offsetX) / 4
        if (edge <= 0 || edge >= viewWidth) return
        canvas.drawRect(edge - fold, 0f, edge, viewHeight.toFloat(), foldPaint)
    }
}
