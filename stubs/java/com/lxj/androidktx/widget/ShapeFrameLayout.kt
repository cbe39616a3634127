// Stand-in for AndroidKTX (io.github.li-xiaojun:androidktx, not served by Maven Central): a FrameLayout whose layouts set a shape background.
package com.lxj.androidktx.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

open class ShapeFrameLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {
    private var solid: Int? = null
    private var stroke: Int? = null
    private var strokeWidth = 0
    private var corner = 0

    fun setup(solid: Int? = null, stroke: Int? = null, strokeWidth: Int? = null, corner: Int? = null) {
        solid?.let { this.solid = it }
        stroke?.let { this.stroke = it }
        strokeWidth?.let { this.strokeWidth = it }
        corner?.let { this.corner = it }
        background = shape(this.solid, this.stroke, this.strokeWidth, this.corner)
    }
}
