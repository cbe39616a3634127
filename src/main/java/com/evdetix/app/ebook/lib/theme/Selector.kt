package com.evdetix.app.ebook.lib.theme

import android.content.res.ColorStateList

/** Builders for state lists; a colour list built with only a default colour uses it in every state. */
object Selector {
    fun colorBuild() = ColorSelector()

    class ColorSelector {
        private var defaultColor = 0

        fun setDefaultColor(color: Int): ColorSelector {
            defaultColor = color
            return this
        }

        fun create(): ColorStateList = ColorStateList.valueOf(defaultColor)
    }
}
