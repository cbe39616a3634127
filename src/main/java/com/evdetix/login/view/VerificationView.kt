/*
 * A numeric EditText that pushes its whole text to a single callback after every edit, including
 * edits made through clear().
 */
package com.evdetix.login.view

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * Input for the SMS code. Every change reports the current code and whether all [codeLength]
 * digits have been entered.
 */
class VerificationView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AppCompatEditText(context, attrs) {

    var codeLength = 6

    var listener: ((String, Boolean) -> Unit)? = null

    init {
        inputType = InputType.TYPE_CLASS_NUMBER
        // The filter stores the value codeLength has at construction, 6, so a later assignment
        // changes only the completeness check. For example, setting 4 lets six digits through but
        // reports complete at four.
        filters = arrayOf(InputFilter.LengthFilter(codeLength))
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // A null Editable is treated as "", so the listener gets ("", false).
                val code = s?.toString() ?: ""
                listener?.invoke(code, code.length == codeLength)
            }
        })
    }

    /**
     * setText fires afterTextChanged, so the listener receives ("", false).
     */
    fun clear() {
        setText("")
    }
}
