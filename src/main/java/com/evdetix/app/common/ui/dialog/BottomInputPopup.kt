/*
 * A bottom-sheet popup with one text field that starts filled with `hint` as real, editable text
 * rather than a placeholder, and is capped at `maxLength` characters. `onCreate` wires the field,
 * a live "entered n/max" counter and a save button that is disabled whenever the field is empty.
 * Saving dismisses the popup and only then passes the field's text to `onFinish`. `setupCount`
 * redraws the counter once at startup and again after every edit.
 */
package com.evdetix.app.common.ui.dialog

import android.graphics.Color
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import com.evdetix.app.common.R
import com.lxj.androidktx.core.click
import com.lxj.androidktx.core.disable
import com.lxj.androidktx.core.enable
import com.lxj.xpopup.core.BottomPopupView
import android.content.Context

class BottomInputPopup(
    context: Context,
    var hint: CharSequence? = null,
    var maxLength: Int = 100,
    var onFinish: (content: String) -> Unit
) : BottomPopupView(context) {


    override fun getImplLayoutId(): Int {
        return R.layout.popup_bottom_input
    }

    override fun onCreate() {
        super.onCreate()
        val tvSave = findViewById<TextView>(R.id.tvSave)
        val etContent = findViewById<EditText>(R.id.etContent)
        // The filter is set before `setText`, so a preloaded `hint` longer than `maxLength` is cut
        // to the limit as well.
        etContent.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))
        etContent.setText(hint?.toString() ?: "")
        // Puts the cursor after the preloaded text.
        etContent.setSelection(etContent.text?.length ?: 0)
        if (etContent.text.isNullOrEmpty())
            tvSave.disable(0.5f)
        // Draws the counter once for the preloaded text, because the watcher below only fires on
        // later edits.
        setupCount()
        etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(s: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                setupCount()

                if ((s?.length ?: 0) > 0) {
                    tvSave.enable()
                } else {
                    tvSave.disable(0.5f)
                }
            }
        })
        tvSave.click {
            // `dismissWith` runs the lambda after the popup closes, and the field is read at that
            // moment.
            dismissWith { onFinish(findViewById<EditText>(R.id.etContent).text.toString()) }
        }
    }

    private fun setupCount() {
        val etContent = findViewById<EditText>(R.id.etContent)
        // With 12 characters and `maxLength` 100, this reads 已输入12/100个字, and only the "12" takes
        // the dark colour.
        SpanUtils.with(findViewById<TextView>(R.id.tvCount))
            .append("已输入")
            .append((etContent.text?.length ?: 0).toString()).setForegroundColor(Color.parseColor("#121212"))
            .append("/${maxLength}个字").create()

    }


}
