// Stand-in for AndroidKTX (io.github.li-xiaojun:androidktx, not served by Maven Central): a FrameLayout whose layouts set a shape background.
package com.lxj.androidktx.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

open class ShapeFrameLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr)
