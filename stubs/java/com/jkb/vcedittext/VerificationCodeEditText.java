// Stand-in for VerificationCodeEditText (com.jkb.vcedittext, not served by Maven Central): an EditText for a
// fixed-length numeric code that reports each change and the completed code.
package com.jkb.vcedittext;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class VerificationCodeEditText extends AppCompatEditText {
    /**
     * Fixed at six with no drawn boxes; the library widget reads its digit count from layout
     * attributes and draws each digit's box.
     */
    private static final int CODE_LENGTH = 6;
    private VerificationAction.OnVerificationCodeChangedListener listener;

    public VerificationCodeEditText(Context context) {
        this(context, null);
    }

    public VerificationCodeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODE_LENGTH)});
    }

    public void setOnVerificationCodeChangedListener(VerificationAction.OnVerificationCodeChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        if (listener == null) return;
        listener.onVerCodeChanged(text, start, lengthBefore, lengthAfter);
        if (text.length() == CODE_LENGTH) listener.onInputCompleted(text);
    }
}
