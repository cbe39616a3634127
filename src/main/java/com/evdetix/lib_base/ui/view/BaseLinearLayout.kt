/*
 * Provides a LinearLayout base for custom views: base() runs once per window attachment and
 * setData() forwards to initData().
 */
package com.evdetix.lib_base.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import com.evdetix.lib_base.ui.delegate.CustomViewDataBindingDelegate2

abstract class BaseLinearLayout<T> : LinearLayout {
    /**
     * Tracks whether base() has run since the last attach.
     */
    private var mIsLoaded: Boolean = false

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context,
        attrs,
        defStyleAttr
    ) {
    }

    @Throws(NoSuchMethodException::class)
    inline fun <reified T : ViewBinding> binding() = CustomViewDataBindingDelegate2<T>(T::class.java)

    open fun base() {}

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The flag keeps repeated attach calls from running base() twice.
        if (!mIsLoaded) {
            base()
            mIsLoaded = true
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cleared so the next attach runs base() again.
        mIsLoaded = false
    }

    fun setData(t: T) {
        initData(t)
    }

    abstract fun initData(t: T): Unit
}
