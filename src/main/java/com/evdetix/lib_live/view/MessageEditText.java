/*
 * Edit box that shows @-mentions as colored AtTextSpan ranges and treats each one as a unit.
 * addAtSpan inserts the mention text at the cursor and records its span in mSpanList. A
 * one-character delete of a span's last character removes the whole mention and posts the user id
 * on REMOVE_AT_EVENT for listeners such as IMInputView. Selection changes push the cursor out of a
 * span's interior.
 */
package com.evdetix.lib_live.view;

import android.content.Context;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.evdetix.lib_live.converter.AtTextSpan;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.List;

public class MessageEditText extends AppCompatEditText {

    private List<AtTextSpan> mSpanList = new ArrayList<>();
    /**
     * End index of the most recently added mention.
     */
    private int mSpanLength = 0;
    private int mAtColor;
    public static final String REMOVE_AT_EVENT = "remove_at_event";

    public MessageEditText(Context context) {
        super(context);
    }

    public MessageEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MessageEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAtColor(int color) {
        mAtColor = color;
    }

    public void clear() {
        this.setText("");
        mSpanLength = 0;
        mSpanList.clear();
    }

    public void addAtSpan(String content, String userId) {
        StringBuilder atBuilder = new StringBuilder(content);
        atBuilder.append(" ");
        getText().insert(getSelectionStart(), atBuilder.toString());
        // The text is copied, marked and set back. Start is derived from the cursor after the
        // insert, so inserting "@abc " at offset 3 leaves the cursor at 8, and the span covers 3
        // to 8, trailing space included.
        SpannableStringBuilder ssb = new SpannableStringBuilder(getText());
        int start = getSelectionEnd() - atBuilder.toString().length();
        int end = getSelectionEnd();
        AtTextSpan.AtSpanInfo info = new AtTextSpan.AtSpanInfo(start, end, atBuilder.toString(), userId);
        makeSpan(ssb, info);
        setText(ssb);
        setSelection(end);
        //记录最新的长度
        mSpanLength = end;
    }

    private void makeSpan(SpannableStringBuilder ssb, AtTextSpan.AtSpanInfo info) {
        AtTextSpan span = new AtTextSpan(info);
        span.setAtColor(mAtColor);
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text typed right at either edge out of the span.
        ssb.setSpan(span, info.getStartIndex(), info.getEndIndex(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mSpanList.add(span);
    }


    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        Editable editable = getText();
        if (editable == null) return;
        //label-@12将12全部删除 并移除当前span
        if (lengthBefore == 1 && lengthAfter == 0) {
            for (AtTextSpan span : mSpanList) {
                int end = editable.getSpanEnd(span);
                //按键删除 才做处理
                if (end == start && !text.toString().endsWith(span.getText())) {
                    // The rest of the mention is removed in one step. The break stops the loop
                    // right after the list removal, which the for-each iterator would not survive.
                    editable.delete(editable.getSpanStart(span), editable.getSpanEnd(span));
                    mSpanList.remove(span);
                    LiveEventBus.get(REMOVE_AT_EVENT,String.class).post(span.getSpanInfo().getUserId());
                    mSpanLength -= span.getSpanInfo().getEndIndex() - span.getSpanInfo().getStartIndex();
                    break;
                }
            }
        }
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        //label-不能编辑在@到某个字
        Editable editable = getText();
        if (editable != null && mSpanList != null) {
            for (AtTextSpan span : mSpanList) {
                int spanStart = editable.getSpanStart(span);
                int spanEnd = editable.getSpanEnd(span);
                // A cursor strictly inside a span jumps to the span's end; a cursor at either edge
                // stays where it is.
                if (spanStart < selStart && spanEnd > selStart) {
                    setSelection(spanEnd);
                    break;
                }
            }
        }
    }

    public List<AtTextSpan> getAtSpanList() {
        // Returns the live list rather than a copy, so callers see later changes.
        return mSpanList == null ? new ArrayList<>() : mSpanList;
    }


}
