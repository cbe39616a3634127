/*
 * Edit text for money amounts that takes digits with a decimal point. Every edit runs a
 * TextWatcher that calls restrictText. That method cuts the text to two decimals, turns a lone dot
 * into 0., and reports getMoneyText to the single stored listener. The textChange flag marks a
 * setText made by restrictText so the nested callback skips trimming. The setText override keeps
 * the cursor at the end after every rewrite.
 */
package com.evdetix.app.common.ui.weigets

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText

/**
 * @Description 输入框只能输入数字和小数点
 */
class CashierEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatEditText(context, attrs, defStyleAttr) {
    private var mOnTextChangeList: OnTextChangeListener? = null
    init {
        inputType = android.text.InputType.TYPE_CLASS_NUMBER or android.text.InputType.TYPE_NUMBER_FLAG_DECIMAL
        isFocusable=true
        isFocusableInTouchMode=true
        addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                // A setText from restrictText fires this callback again before restrictText
                // returns. The flag makes that nested call skip restrictText, and it is cleared in
                // both cases.
                if (!textChange) {
                    restrictText()
                }
                textChange = false
            }

        })
    }

    private fun restrictText() {
        var text = text.toString()
        if (text.contains(".")) {
            val index: Int = text.indexOf(".")
            // More than two decimals are cut to two. For example, "1.234" has length 5
            // and the dot at index 1, so 5-1-1=3 and the text becomes "1.23".
            if (text.length - 1 - index > 2) {
                text = text.substring(0, index + 3)
                textChange = true
                setText(text)
            }
        }
        // start and end close in from both sides past characters at or below space, so newText is
        // the text without leading and trailing whitespace. For empty or all-space text, start
        // passes end and newText is empty.
        var start = 0
        var end = text.length -1

        var startSign = false

        // 去掉首尾的空白字符
        while (start <= end) {
            val c: Char = text.get( if(startSign== false) start else end)
            if(startSign== false){
                if(c <= ' ') start += 1 else startSign = true
            }else{
                if(c <= ' ') end -= 1 else break
            }
        }
        val newText: String =text.subSequence(start,end + 1).toString().substring(0)

        // Only text that trims to a single dot gets a 0 prefix. This setText is not flagged, so
        // restrictText runs again on 0. and the listener is notified twice.
        if (newText == ".") setText("0$text")
        mOnTextChangeList?.onTextChange(getMoneyText())
    }

    private var textChange = false

    /**
     * Turns the shown text into an amount string: .5 gives 0.5, 3. gives 3 and empty gives 0. Only
     * the first matching case applies, so a lone dot gives 0. with its trailing dot kept.
     */
    fun getMoneyText(): String {
        var text = text.toString()
        if (text.startsWith(".")) {
            text = "0$text"
        } else if (text.endsWith(".")) {
            text = text.substring(0, text.length - 1)
        } else if (text.isEmpty()) {
            text = "0"
        }
        return text
    }

    fun setOnTextChangeListener(listener: OnTextChangeListener) {
        mOnTextChangeList = listener
    }

    /**
     * Wraps the lambda in an OnTextChangeListener. Either overload replaces the one stored
     * listener.
     */
    fun setOnTextChangeListener(action: (String) -> Unit) {
        mOnTextChangeList = object : OnTextChangeListener {
            override fun onTextChange(text: String) {
                action(text)
            }
        }
    }

    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        super.setText(text, type)
        // Every setText, including those in restrictText, moves the cursor to the end of the new
        // text, or to 0 for null.
        setSelection(text?.length ?: 0)
    }

    interface OnTextChangeListener {
         fun onTextChange(text: String)
    }

}
