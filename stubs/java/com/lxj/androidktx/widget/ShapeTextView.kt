// Stand-in for AndroidKTX (io.github.li-xiaojun:androidktx, not served by Maven Central): a TextView with a shape background.
package com.lxj.androidktx.widget

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

open class ShapeTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    AppCompatTextView(context, attrs, defStyleAttr) {
    private var solid: Int? = null
    private var stroke: Int? = null
    private var strokeWidth: Int = 0
    private var corner: Int = 0

    fun setup(solid: Int? = null, stroke: Int? = null, strokeWidth: Int? = null, corner: Int? = null, textColor: Int? = null, textNormalColor: Int? = null, defaultTextColor: Int? = null) {
        solid?.let { this.solid = it }
        stroke?.let { this.stroke = it }
        strokeWidth?.let { this.strokeWidth = it }
        corner?.let { this.corner = it }
        textColor?.let { setTextColor(it) }
        textNormalColor?.let { setTextColor(it) }
        defaultTextColor?.let { setTextColor(it) }
        if (this.solid != null || this.stroke != null) background = shape(this.solid, this.stroke, this.strokeWidth, this.corner)
    }
}

internal fun shape(solid: Int?, stroke: Int?, strokeWidth: Int, corner: Int) = GradientDrawable().apply {
    solid?.let { setColor(it) }
    stroke?.let { setStroke(strokeWidth, it) }
    cornerRadius = corner.toFloat()
}
