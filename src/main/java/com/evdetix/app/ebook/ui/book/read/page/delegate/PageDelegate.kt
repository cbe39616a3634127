/*
 * Turn state shared by every delegate. startScroll sets isStarted and isRunning and starts the
 * Scroller. Each scroll() call turns the scroller's current position into a touch point. Once the
 * scroller is done, onAnimStop and then stopScroll clear the turn. abortAnim ends a running
 * animation early through the same two steps, and onDown uses it when a new touch begins.
 */
package com.evdetix.app.ebook.ui.book.read.page.delegate

import android.graphics.Canvas
import android.view.MotionEvent
import android.view.animation.LinearInterpolator
import android.widget.Scroller
import com.evdetix.app.ebook.ui.book.read.page.ReadView
import com.evdetix.app.ebook.ui.book.read.page.entities.PageDirection

/**
 * Turns ReadView's pages. The scroller feeds touch points back through ReadView.setTouchPoint,
 * so a finger drag and an animated turn take the same path (onScroll).
 */
abstract class PageDelegate(protected val readView: ReadView) {
    protected val scroller = Scroller(readView.context, LinearInterpolator())
    /**
     * These are read from ReadView when the delegate is built, which can be 0 before layout.
     * setViewSize updates them.
     */
    protected var viewWidth = readView.width
    protected var viewHeight = readView.height
    protected var direction = PageDirection.NONE
    protected var isMoved = false
    protected var isCancel = false
    /**
     * isRunning marks a turn in progress, whether dragged or animated. isStarted marks a scroller
     * animation that has not yet been stopped.
     */
    var isRunning = false
    var isStarted = false

    open fun setViewSize(width: Int, height: Int) {
        viewWidth = width
        viewHeight = height
    }

    open fun scroll() {
        if (scroller.computeScrollOffset()) {
            readView.setTouchPoint(scroller.currX.toFloat(), scroller.currY.toFloat())
        } else if (isStarted) {
            onAnimStop()
            stopScroll()
        }
    }

    protected fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int, duration: Int) {
        isStarted = true
        isRunning = true
        // The duration is scaled by the share of the width still to travel. With a speed of 300,
        // dx of -700 and width 1000, it is 210 ms. coerceAtLeast(1) avoids dividing by zero before
        // layout, and a vertical scroll with dx 0 keeps the full duration.
        scroller.startScroll(startX, startY, dx, dy, if (dx != 0) duration * kotlin.math.abs(dx) / viewWidth.coerceAtLeast(1) else duration)
        readView.invalidate()
    }

    private fun stopScroll() {
        isStarted = false
        // These flags are cleared in a posted task on the view's queue, not right away.
        readView.post {
            isMoved = false
            isRunning = false
            readView.invalidate()
        }
    }

    open fun abortAnim() {
        // abortAnimation jumps the scroller to its end. If an animation had started, its finishing
        // steps still run, so the page swap is not lost.
        if (!scroller.isFinished) scroller.abortAnimation()
        if (isStarted) {
            onAnimStop()
            stopScroll()
        }
    }

    protected fun hasNext(): Boolean = readView.pageFactory.hasNext()
    protected fun hasPrev(): Boolean = readView.pageFactory.hasPrev()

    open fun onDraw(canvas: Canvas) {}
    /**
     * A new touch ends any running turn and clears the previous drag's state.
     */
    open fun onDown() {
        abortAnim()
        isMoved = false
        isCancel = false
        direction = PageDirection.NONE
    }

    abstract fun onTouch(event: MotionEvent)
    abstract fun onScroll()
    abstract fun nextPageByAnim(animationSpeed: Int)
    abstract fun prevPageByAnim(animationSpeed: Int)
    protected abstract fun onAnimStop()
    open fun onDestroy() {}
}
