/*
 * Reports the soft keyboard by comparing the activity's visible window frame with the height given
 * to this layout, on each measure pass. onMeasure reads the frame and calls the listener with a
 * flag built from the previous pass's difference and the current frame. It then stores the new
 * difference. Nothing is reported, and lastDiff is not updated, until setListener has been called.
 */
package com.evdetix.app.shopping.cart.view.weigets

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Point
import android.graphics.Rect
import android.os.Build
import android.util.AttributeSet
import android.widget.LinearLayout

class LinearLayoutThatDetectsSoftKeyboard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    interface Listener {
        fun onSoftKeyboardShown(isShowing: Boolean)
    }

    private val rect: Rect = Rect()
    private val point: Point = Point()
    /**
     * Measured height minus visible bottom from the last pass that had a listener. It starts at 0.
     */
    private var lastDiff: Int = 0

    private var listener: Listener? = null

    /**
     * 设置监听器
     * 监听可见区域高度变化
     */
    fun setListener(action: (isShowing: Boolean) -> Unit) {
        listener = object : Listener {
            override fun onSoftKeyboardShown(isShowing: Boolean) {
                action(isShowing)
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val measuredHeight = MeasureSpec.getSize(heightMeasureSpec)
        // The context must be a ContextWrapper whose baseContext is an Activity, or this cast
        // throws.
        val activity = (context as ContextWrapper).baseContext as Activity
        activity.window.decorView.getWindowVisibleDisplayFrame(rect)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            activity.windowManager.defaultDisplay.getRealSize(point)
        } else {
            activity.windowManager.defaultDisplay.getSize(point)
        }

        // Positive when the visible frame ends above the measured height, for example when
        // something covers the bottom.
        val diff = measuredHeight - rect.bottom

        listener?.let {
            // For example, a previous pass at height 1800 with visible bottom 1000 left lastDiff
            // at 800. This pass has bottom 1800, which is at least 1800, so true is passed.
            it.onSoftKeyboardShown(lastDiff > 90 && rect.bottom >= measuredHeight)
            lastDiff = diff
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
