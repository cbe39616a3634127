/*
 * Wraps a text field for writing an idea, a character counter and a submit button, and opens the
 * keyboard on the field as soon as the view is built. A TextWatcher keeps the counter equal to the
 * text length and cuts any text beyond 500 characters, keeping the caret within the shortened
 * text. Callers read the trimmed text with getContent, attach their own handling to getSubmitView,
 * and hide the keyboard with dismiss.
 */
package com.lanvetix.view;

import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.evdetix.lib_common.utils.XmlManager;
import com.ixleria.klibrary.ui.android.R;

import java.lang.ref.SoftReference;

//输入想法view
public class InputIdeaSelfView extends LinearLayout {

    private TextEditTextView editText;
    private TextView submitView, tvEditCount;

    public InputIdeaSelfView(Context context) {
        this(context, null);
    }

    public InputIdeaSelfView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * 显示输入键盘
     */
    public void showInput(final EditText et) {
        // The field is passed to the keyboard helper through a soft reference, then given focus.
        XmlManager.showKeyboard(getContext(), new SoftReference<EditText>(et));
        et.requestFocus();
    }

    public InputIdeaSelfView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(final Context context) {
        View.inflate(context, R.layout.input_idea_self, this);
        editText = findViewById(R.id.edittext_idea_content);
        submitView = findViewById(R.id.textview_idea_submit);
        tvEditCount = findViewById(R.id.tvEditCount);
        // Counted in char units of the text's length, not in words.
        final int MAX_LETTER_NUMBER = 500;
        editText.addTextChangedListener(new TextWatcher() {
            //记录输入的字数
            private int num;

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                // The counter shows the raw length, so while the text is over the limit it briefly
                // shows more than 500, until afterTextChanged cuts the text.
                num = s.length();
                tvEditCount.setText(String.valueOf(num));
                int number = MAX_LETTER_NUMBER - num;
                if (number < 0) {
                    number = -number;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                Editable editable = editText.getText();
                int len = editable == null ? 0 : editable.length();
                // Pasting up to 520 characters with the caret at the end keeps the first 500 and
                // sets the caret to 500; setText fires this watcher again, but the new length no
                // longer exceeds the limit, so it stops there.
                if (len > MAX_LETTER_NUMBER) {
                    Toast.makeText(context, "内容不能超过" + MAX_LETTER_NUMBER + "字", Toast.LENGTH_SHORT).show();
                    int selEndIndex = Selection.getSelectionEnd(editable);
                    String str = editable.toString();
                    //截取新字符串
                    String newStr = str.substring(0, MAX_LETTER_NUMBER);
                    editText.setText(newStr);
                    editable = editText.getText();

                    //新字符串的长度
                    int newLen = editable.length();
                    //旧光标位置超过字符串长度
                    if (selEndIndex > newLen) {
                        selEndIndex = editable.length();
                    }
                    //设置新光标所在的位置
                    Selection.setSelection(editable, selEndIndex);

                }
            }
        });
        showInput(editText);
    }

    public void dismiss() {
        InputMethodManager inputMethodManager = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);//隐藏软键盘
        // Hides the keyboard only when the input method service is present and active, using the
        // field's window token.
        if (inputMethodManager != null && inputMethodManager.isActive()) {
            inputMethodManager.hideSoftInputFromWindow(editText.getApplicationWindowToken(), 0);
        }
    }

    public TextView getSubmitView() {
        return submitView;
    }

    /**
     * Leading and trailing whitespace is removed, so blank input yields an empty string.
     */
    public String getContent() {
        return editText.getText().toString().trim();
    }


    public interface OnSubmitListener {
        void submit(String content);
        void onDismiss();
    }

}
