// Plain stand-in for the missing text-engine class KooView: the reader's text view, styled by the
// application's options; it holds the current selection.
package com.ixleria.kooreader.kooreader;

import com.ixleria.klibrary.text.view.ZLTextPosition;
import com.ixleria.klibrary.text.view.ZLTextView;
import com.ixleria.klibrary.text.view.style.ZLTextStyleCollection;

public class KooView extends ZLTextView {
    private final KooReaderApp myReader;
    private ZLTextPosition mySelectionStart;
    private ZLTextPosition mySelectionEnd;

    public KooView(KooReaderApp reader) {
        myReader = reader;
    }

    @Override
    public ZLTextStyleCollection getTextStyleCollection() {
        return myReader.ViewOptions.getTextStyleCollection();
    }

    public void setSelection(ZLTextPosition start, ZLTextPosition end) {
        mySelectionStart = start;
        mySelectionEnd = end;
    }

    public ZLTextPosition getSelectionStart() {
        return mySelectionStart;
    }

    public ZLTextPosition getSelectionEnd() {
        return mySelectionEnd;
    }

    public void clearSelection() {
        mySelectionStart = null;
        mySelectionEnd = null;
    }
}
