/*
 * Search field that manages its own icons, clear-on-tap and search key. The constructor makes it
 * single-line with a search IME action and routes editor actions to the listener. onTextChanged
 * keeps the end icon in step with whether there is text and tells the listener. onTouchEvent
 * clears the text when a release lands over the end icon. No icons are shown until
 * setDrawableStartAndEnd() is called.
 */
package com.ixleria.android.kooreader.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

/**
 * Search box: a search icon at the start, a clear icon at the end (shown while there is text,
 * a tap on it empties the box), and the keyboard's search or enter key calls the listener.
 */
public class SearchEditText extends AppCompatEditText {

    /**
     * onSearchTextChanged has an empty default, so implementers need to provide only
     * onSearchClick.
     */
    public abstract static class OnSearchClickListener {
        public abstract void onSearchClick(View view);

        /** Called after each change of the box's text. */
        public void onSearchTextChanged() {
        }
    }

    private OnSearchClickListener onSearchClickListener;
    private Drawable startDrawable;
    private Drawable endDrawable;

    public SearchEditText(Context context) {
        this(context, null);
    }

    public SearchEditText(Context context, AttributeSet attrs) {
        // Passing the platform edit-text style keeps the look of a standard EditText.
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public SearchEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setSingleLine(true);
        setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        setOnEditorActionListener((v, actionId, event) -> {
            // Keyboards that send enter as a key event count only on ACTION_DOWN, so one press
            // does not search twice (once on down, once on up).
            boolean enter = event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                    && event.getAction() == KeyEvent.ACTION_DOWN;
            if ((actionId == EditorInfo.IME_ACTION_SEARCH || enter) && onSearchClickListener != null) {
                onSearchClickListener.onSearchClick(v);
                return true;
            }
            // Returning false leaves the action to default handling, as when no listener is set.
            return false;
        });
    }

    public void setOnSearchClickListener(OnSearchClickListener listener) {
        this.onSearchClickListener = listener;
    }

    public void setDrawableStartAndEnd(int startResId, int endResId) {
        startDrawable = ContextCompat.getDrawable(getContext(), startResId);
        endDrawable = ContextCompat.getDrawable(getContext(), endResId);
        showDrawables();
    }

    private void showDrawables() {
        boolean hasText = getText() != null && getText().length() > 0;
        // The start icon is always shown; the end icon only while there is text. Relative
        // placement swaps the sides in right-to-left layouts.
        setCompoundDrawablesRelativeWithIntrinsicBounds(startDrawable, null, hasText ? endDrawable : null, null);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // Both drawables are null until setDrawableStartAndEnd() runs, and then the compound
        // drawables are left untouched.
        if (startDrawable != null || endDrawable != null) {
            showDrawables();
        }
        if (onSearchClickListener != null) {
            onSearchClickListener.onSearchTextChanged();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Index 2 of the relative drawables is the end one.
        Drawable end = getCompoundDrawablesRelative()[2];
        // Hit test from the right edge: with width 600, end padding 20 and a 40-wide icon, a
        // release at x 540 or more clears the text.
        if (end != null && event.getAction() == MotionEvent.ACTION_UP
                && event.getX() >= getWidth() - getPaddingEnd() - end.getIntrinsicWidth()) {
            // setText fires onTextChanged, which hides the end icon and notifies the listener.
            // Returning true consumes the release.
            setText("");
            return true;
        }
        return super.onTouchEvent(event);
    }
}
