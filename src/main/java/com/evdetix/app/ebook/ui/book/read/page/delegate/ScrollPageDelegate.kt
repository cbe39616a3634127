/*
 * Vertical scroll mode. Each move sets a touch point, and onScroll scrolls the current page by the
 * y change since the last one. On lift, the tracked velocity starts a Scroller fling. scroll()
 * feeds the fling's positions back as touch points, so drag and fling take the same path. Button
 * turns animate one full view height.
 */
package com.evdetix.app.ebook.ui.book.read.page.delegate

import android.view.MotionEvent
import android.view.VelocityTracker
import com.evdetix.app.ebook.ui.book.read.page.ReadView

/** Scroll mode: the text follows the finger vertically and keeps going after a fling. */
class ScrollPageDelegate(readView: ReadView) : PageDelegate(readView) {
    private val velocity = VelocityTracker.obtain()

    override fun onTouch(event: MotionEvent) {
        velocity.addMovement(event)
        when (event.action) {
            MotionEvent.ACTION_DOWN -> velocity.clear()
            MotionEvent.ACTION_MOVE -> {
                isMoved = true
                readView.setTouchPoint(event.x, event.y)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> if (isMoved) {
                // A unit of 1000 gives the velocity in pixels per second.
                velocity.computeCurrentVelocity(1000)
                isStarted = true
                isRunning = true
                // x stays 0. y may travel at most ten view heights either side of the lift point.
                scroller.fling(0, event.y.toInt(), 0, velocity.yVelocity.toInt(), 0, 0, -10 * viewHeight, 10 * viewHeight)
                // The start point moves to the lift position, where the fling begins.
                readView.setStartPoint(0f, event.y, false)
                readView.invalidate()
            }
        }
    }

    override fun onScroll() {
        // The page scrolls by the whole-pixel difference between the current and last touch y.
        readView.curPage.scroll((readView.touchY - readView.lastY).toInt())
    }

    override fun nextPageByAnim(animationSpeed: Int) {
        abortAnim()
        readView.setStartPoint(0f, 0f, false)
        // Next scrolls by -viewHeight, one screen up. prevPageByAnim uses +viewHeight.
        startScroll(0, 0, 0, -viewHeight, animationSpeed)
    }

    override fun prevPageByAnim(animationSpeed: Int) {
        abortAnim()
        readView.setStartPoint(0f, 0f, false)
        startScroll(0, 0, 0, viewHeight, animationSpeed)
    }

    /**
     * Scrolling has no page swap to settle when an animation ends.
     */
    override fun onAnimStop() {}

    /**
     * The VelocityTracker is obtained once per delegate and must be recycled when the delegate is
     * destroyed.
     */
    override fun onDestroy() = velocity.recycle()
}
