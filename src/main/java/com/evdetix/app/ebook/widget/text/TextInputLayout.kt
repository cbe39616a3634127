/*
 * Gives Material text input layouts an accent-coloured default hint, taken from ThemeStore, for
 * each themed screen where it is used.
 */
package com.evdetix.app.ebook.widget.text

import android.content.Context
import android.util.AttributeSet
import com.evdetix.app.ebook.lib.theme.Selector
import com.evdetix.app.ebook.lib.theme.ThemeStore

class TextInputLayout(context: Context, attrs: AttributeSet?) : com.google.android.material.textfield.TextInputLayout(context, attrs) {

    init {
        // Skipped in the layout editor preview, where no theme colours are read.
        if (!isInEditMode) {
            setDefaultHintTextColor(Selector.colorBuild()
                    .setDefaultColor(ThemeStore.accentColor(context)).create())
        }
    }
}
