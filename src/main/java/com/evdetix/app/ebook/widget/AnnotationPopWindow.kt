/*
 * Shows a piece of annotation text in a bubble-shaped popup anchored to a view. showAnnotation
 * fills in the text, caps the width, and first shows the window fully transparent so it gets laid
 * out. A posted callback then reads the real height and hands off to show. show dismisses the
 * window and reopens it above or below the offset point, with the bubble's arrow placed under that
 * point.
 */
package com.evdetix.app.ebook.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.evdetix.app.ebook.R
import com.evdetix.app.ebook.databinding.EbookPopViewAnnotationBinding
import com.evdetix.lib_base.ext.UIUtils
import com.evdetix.lib_base.utils.ResUtils
import com.evdetix.lib_common.utils.ScreenUtils

class AnnotationPopWindow(private val mContext: Context) {
    private val mContentView: View =
        LayoutInflater.from(mContext).inflate(R.layout.ebook_pop_view_annotation, null)

    val binding = EbookPopViewAnnotationBinding.bind(mContentView)

    /**
     * The window is focusable, so outside touches dismiss it.
     */
    private val mPopWindow = PopupWindow(mContentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)


    /**
     * 标注文本弹窗
     */
    fun showAnnotation(
        text: String,
        view: View,
        offsetX: Int,
        offsetY: Int,
        isDarkMode: Boolean = false,
        dismiss: (() -> Unit)? = null
    ) {
        binding.tvAnnotation.text = text
        mPopWindow.contentView.measure(
            View.MeasureSpec.UNSPECIFIED,
            View.MeasureSpec.UNSPECIFIED
        )
        var width = mPopWindow.contentView.measuredWidth
        // Caps the bubble at 278dp; a 320dp measurement is shown at 278dp.
        if (width > UIUtils.getDp(278)) {
            width = UIUtils.getDp(278)
        }
        // Picks 4 when the touch point is in the lower half of the screen and 2 otherwise,
        // matching the choice made again in show.
        val direction: Int =
            if (offsetY > ScreenUtils.getScreenHeight(mContext) / 2)
                4
            else 2
        binding.blBackground.setDirection(direction)
        // The first showing only exists so the content gets a real height; alpha 0 keeps it
        // invisible, and the posted block runs after that layout pass.
        mPopWindow.contentView.alpha = 0f
        mPopWindow.showAsDropDown(view, 100, 100)

        mPopWindow.contentView.post {
            mPopWindow.contentView.alpha = 1f
            show(
                view,
                offsetX,
                offsetY,
                width,
                mPopWindow.contentView.height,
                isDarkMode,
                dismiss
            )
        }
    }

    private fun show(
        view: View,
        offsetX: Int,
        offsetY: Int,
        width: Int,
        hight: Int,
        isDarkMode: Boolean,
        dismiss: (() -> Unit)? = null
    ) {
        val screenHeight = ScreenUtils.getScreenHeight(mContext)
        val screenWidth = ScreenUtils.getScreenWidth(mContext)
        val isDirectionTop: Boolean
        isDirectionTop = offsetY > screenHeight / 2
        val isDirectionLeft: Boolean
        isDirectionLeft = offsetX < screenWidth / 2

        // Pins the popup 10px from the nearer screen edge. With screenWidth 1080, width 600 and
        // offsetX 800, x is 470 and bubbleX is 330, relative to the popup's left edge.
        val x = (if (isDirectionLeft)
            10
        else
            screenWidth - width - 10)
        val bubbleX =
            if (isDirectionLeft)
                offsetX
            else
                offsetX - x

        binding.blBackground.setBubbleParams(
            if (isDirectionTop)
                4
            else
                2, bubbleX
        )
        if (isDarkMode) {
            binding.blBackground.setBlBackground(ResUtils.getResColor(R.color.public_color_0xff494949))
        }
        // Clears the listener first so the interim dismiss does not fire the caller's callback.
        mPopWindow.setOnDismissListener(null)
        mPopWindow.dismiss()
        mPopWindow.setOnDismissListener { dismiss?.invoke() }
        // Above the point the popup is raised by its own height plus 20px, and below it is lowered
        // 20px.
        if (isDirectionTop) {
            mPopWindow.showAsDropDown(
                view,
                x,
                offsetY - hight - 20
            )
        } else {
            mPopWindow.showAsDropDown(view, x, offsetY + 20)
        }
    }

}
