/*
 * Provides a ConstraintLayout base for custom views: base() runs once per window attachment, and
 * setData() passes data to the subclass's initData().
 */
package com.evdetix.lib_base.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.evdetix.lib_base.ui.delegate.CustomViewDataBindingDelegate2

abstract class BaseConstraintLayout<T> : ConstraintLayout {
    /**
     * Guards base() so it runs once per attachment; detaching clears it.
     */
    private var mIsLoaded: Boolean = false

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context,
        attrs,
        defStyleAttr
    ) {
    }

    /**
     * The reified T supplies the binding class to the delegate.
     */
    @Throws(NoSuchMethodException::class)
    inline fun <reified T : ViewBinding> binding() = CustomViewDataBindingDelegate2<T>(T::class.java)

    open fun base() {}

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!mIsLoaded) {
            base()
            // Set after base(), so a later attach without a detach in between skips setup.
            mIsLoaded = true
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cleared so that reattaching runs base() again.
        mIsLoaded = false
    }

    fun setData(t: T) {
        initData(t)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    abstract fun initData(t: T): Unit
}
