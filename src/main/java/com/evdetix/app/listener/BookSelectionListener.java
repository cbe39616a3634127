/*
 * Bridges the epub reader's selection events to a screen callback and owns the copy/share box.
 * selectionEnded saves the selected text, and both buttons later act on that saved text. Every
 * callback is skipped while no listener is set. The box is hidden on cancel and after either
 * button is tapped.
 */
package com.evdetix.app.listener;

import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evdetix.app.uiview.BoxView;
import com.syrevan.epub.Highlight;
import com.syrevan.epub.SelectionListener;

/**
 * Text selection in the reader: passes the selection's start, end and cancel on to the screen and
 * builds the box with "copy" and "share" shown over the selected text.
 */
public class BookSelectionListener implements SelectionListener {

    /**
     * Implemented by the screen. selectionContent carries the text to share, and selectionCopy
     * fires after the text is on the clipboard.
     */
    public interface OnBookSelectionBackCall {
        void selectionEnd(Highlight highlight, Rect startRect, Rect endRect);

        void selectionCancel();

        void selectionStart();

        void selectionContent(String content);

        void selectionCopy();
    }

    private final Context context;
    private OnBookSelectionBackCall listener;
    private BoxView boxView;
    /**
     * Starts empty, so tapping copy before any selection ends puts an empty string on the
     * clipboard.
     */
    private String selectedText = "";

    public BookSelectionListener(Context context) {
        this.context = context;
    }

    public void setListener(OnBookSelectionBackCall listener) {
        this.listener = listener;
    }

    /**
     * The highlight and rects are not used here; only the start event is passed on.
     */
    public void selectionStarted(Highlight highlight, Rect startRect, Rect endRect) {
        if (listener != null) {
            listener.selectionStart();
        }
    }

    public void selectionEnded(Highlight highlight, Rect startRect, Rect endRect, String text) {
        // A null text is stored as "", so the copy and share actions never receive null.
        selectedText = text == null ? "" : text;
        if (listener != null) {
            listener.selectionEnd(highlight, startRect, endRect);
        }
    }

    public void selectionCancelled() {
        // The box is hidden before the screen hears of the cancel, so the callback sees it already
        // gone.
        hideSelectionBox();
        if (listener != null) {
            listener.selectionCancel();
        }
    }

    public BoxView makeSelectionBox() {
        // Each call makes a new box and replaces the field, so hideSelectionBox affects only the
        // most recent box.
        boxView = new BoxView(context);
        boxView.addView(button("复制", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                android.content.ClipboardManager cm = (android.content.ClipboardManager)
                        context.getSystemService(Context.CLIPBOARD_SERVICE);
                // ClipData label "ebook"; the clipboard receives the text saved at the last
                // selection end.
                cm.setPrimaryClip(android.content.ClipData.newPlainText("ebook", selectedText));
                hideSelectionBox();
                if (listener != null) {
                    listener.selectionCopy();
                }
            }
        }));
        boxView.addView(button("分享", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideSelectionBox();
                if (listener != null) {
                    listener.selectionContent(selectedText);
                }
            }
        }));
        return boxView;
    }

    private TextView button(String text, View.OnClickListener onClick) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setTextColor(BoxView.textColor());
        tv.setGravity(Gravity.CENTER);
        tv.setOnClickListener(onClick);
        // Zero width with weight 1 gives both buttons equal halves of the box.
        tv.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        return tv;
    }

    /**
     * Does nothing if makeSelectionBox has not been called yet.
     */
    public void hideSelectionBox() {
        if (boxView != null) {
            boxView.setVisibility(View.GONE);
        }
    }
}
