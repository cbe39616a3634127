// Stand-in for AndroidKTX (io.github.li-xiaojun:androidktx, not served by Maven Central): an ImageView that layouts name.
package com.lxj.androidktx.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

open class RatioImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    AppCompatImageView(context, attrs, defStyleAttr)
