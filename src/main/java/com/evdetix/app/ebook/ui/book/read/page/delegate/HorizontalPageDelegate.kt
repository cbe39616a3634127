/*
 * Touch and animation logic shared by the left/right delegates. onTouch records direction, isMoved
 * and isCancel, and passes the finger position to ReadView.setTouchPoint. On lift, onAnimStart
 * gives the scroller the remaining distance. When the scroller ends, PageDelegate.scroll calls
 * onAnimStop, which fills the new page unless the turn was cancelled and then resets every
 * translation. Subclasses implement only onScroll, placing their views from offsetX.
 */
package com.evdetix.app.ebook.ui.book.read.page.delegate

import android.view.MotionEvent
import com.evdetix.app.ebook.ui.book.read.page.ReadView
import com.evdetix.app.ebook.ui.book.read.page.entities.PageDirection
import kotlin.math.abs

/**
 * Left/right page turns. A drag picks the direction from its first move; lifting the finger
 * finishes the turn, or takes it back when the finger went back against the direction.
 */
abstract class HorizontalPageDelegate(readView: ReadView) : PageDelegate(readView) {

    override fun onTouch(event: MotionEvent) {
        when (event.action) {
            MotionEvent.ACTION_MOVE -> {
                if (!isMoved) {
                    // The direction is chosen once per drag, because isMoved guards this block.
                    direction = if (event.x < readView.startX) PageDirection.NEXT else PageDirection.PREV
                    if (direction == PageDirection.NEXT && !hasNext() || direction == PageDirection.PREV && !hasPrev()) {
                        // isMoved stays false, so a later move can still pick the other direction
                        // if that page exists.
                        direction = PageDirection.NONE
                        return
                    }
                    isMoved = true
                }
                if (direction == PageDirection.NONE) return
                // isCancel follows the latest motion. During a next turn, any move to the right
                // since lastX marks the turn for cancelling on lift.
                isCancel = if (direction == PageDirection.NEXT) event.x > readView.lastX else event.x < readView.lastX
                isRunning = true
                readView.setTouchPoint(event.x, event.y)
            }
            // A tap, or a drag whose direction had no page, starts no animation.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> if (isMoved && direction != PageDirection.NONE) {
                onAnimStart(readView.defaultAnimationSpeed)
            }
        }
    }

    /** Scrolls the touch point to the page edge (turn) or back to the start point (cancel). */
    private fun onAnimStart(animationSpeed: Int) {
        val x = readView.touchX
        val target = when {
            isCancel -> readView.startX
            direction == PageDirection.NEXT -> readView.startX - viewWidth
            else -> readView.startX + viewWidth
        }
        // Example: startX 800, width 1000, next turn, touchX 500. The target is -200, so dx is
        // -700. If cancelled, the target is 800 and dx is 300.
        val dx = (target - x).toInt()
        // With less than a pixel left to travel, the turn finishes at once instead of starting a
        // scroll of zero length.
        if (abs(dx) < 1) {
            onAnimStop()
            return
        }
        startScroll(x.toInt(), readView.touchY.toInt(), dx, 0, animationSpeed)
    }

    override fun nextPageByAnim(animationSpeed: Int) {
        // abortAnim settles any running turn, including its page fill, before the new direction is
        // set.
        abortAnim()
        if (!hasNext()) return
        direction = PageDirection.NEXT
        isCancel = false
        // The turn starts at the right edge, so the target startX - viewWidth is 0. prevPageByAnim
        // starts at 0 and aims at viewWidth.
        readView.setStartPoint(viewWidth.toFloat(), 0f, false)
        isMoved = true
        onAnimStart(animationSpeed)
    }

    override fun prevPageByAnim(animationSpeed: Int) {
        abortAnim()
        if (!hasPrev()) return
        direction = PageDirection.PREV
        isCancel = false
        readView.setStartPoint(0f, 0f, false)
        isMoved = true
        onAnimStart(animationSpeed)
    }

    /** How far the drag has gone: negative towards the next page. */
    protected val offsetX: Float get() = readView.touchX - readView.startX

    override fun onAnimStop() {
        // The page is filled only when a turn is completed. A cancelled turn just returns every
        // page to its place.
        if (!isCancel && direction != PageDirection.NONE) readView.fillPage(direction)
        resetPages()
        direction = PageDirection.NONE
    }

    protected fun resetPages() {
        readView.curPage.translationX = 0f
        readView.nextPage.translationX = 0f
        readView.prevPage.translationX = 0f
        // The previous page is parked one width to the left, off screen. The subclasses'
        // previous-turn translations are measured from this position.
        readView.prevPage.x = -viewWidth.toFloat()
        readView.invalidate()
    }

    override fun onDestroy() = resetPages()
}
