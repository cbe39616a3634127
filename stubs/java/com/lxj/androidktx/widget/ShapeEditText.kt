// Stand-in for AndroidKTX (io.github.li-xiaojun:androidktx, not served by Maven Central): a AppCompatEditText whose layouts set a shape background.
package com.lxj.androidktx.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

open class ShapeEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    AppCompatEditText(context, attrs, defStyleAttr)
