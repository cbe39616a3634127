// Plain stand-in for the missing text-engine class ZLTextView: a view over a text model with the sizes and
// cursors the page counter asks for.
package com.ixleria.klibrary.text.view;

import com.ixleria.klibrary.core.view.ZLPaintContext;
import com.ixleria.klibrary.core.view.ZLView;
import com.ixleria.klibrary.text.model.ZLTextModel;
import com.ixleria.klibrary.text.view.style.ZLTextStyleCollection;

/**
 * The model set by setModel and the context set through ZLView must both be present before the
 * cursor, offset and size methods are called.
 */
public abstract class ZLTextView extends ZLView {
    private ZLTextModel myModel;
    /**
     * The cursors handed out by getStartCursor and getEndCursor are this page's own objects, so
     * moving them moves the page.
     */
    protected final ZLTextPage myCurrentPage = new ZLTextPage();

    public void setModel(ZLTextModel model) {
        myModel = model;
    }

    public ZLTextWordCursor getStartCursor() {
        return myCurrentPage.StartCursor;
    }

    public ZLTextWordCursor getEndCursor() {
        return myCurrentPage.EndCursor;
    }

    public ZLTextModel getModel() {
        return myModel;
    }

    public abstract ZLTextStyleCollection getTextStyleCollection();

    public ZLTextWordCursor cursor(int paragraphIndex) {
        // Parses the paragraph fresh on every call and starts at element 0, char 0.
        return new ZLTextWordCursor(new ZLTextParagraphCursor(myModel, paragraphIndex));
    }

    /** Characters of the text before the cursor, -1 when there is none. */
    public int sizeOfTextBeforeCursor(ZLTextWordCursor cursor) {
        // A null cursor or one without a paragraph gives -1 and not 0.
        if (cursor == null || cursor.isNull()) {
            return -1;
        }
        int paragraph = cursor.getParagraphIndex();
        // Adds the running total of all earlier paragraphs to the offset inside this one. For
        // example, getTextLength(2) = 500, an element starting at 20 and char 4 in paragraph 3
        // give 524.
        int before = paragraph > 0 ? myModel.getTextLength(paragraph - 1) : 0;
        return before + cursor.getParagraphCursor().getTextOffset(cursor.getElementIndex(), cursor.getCharIndex());
    }

    public int getTextColumnWidth() {
        // The column width is the context's whole width; no margins or second column are
        // subtracted here.
        return getContext().getWidth();
    }

    public int getTextAreaHeight() {
        return getContext().getHeight();
    }

    public ZLPaintContext.Size getTextAreaSize() {
        return new ZLPaintContext.Size(getTextColumnWidth(), getTextAreaHeight());
    }

    public ZLPaintContext.ScalingType getScalingType(ZLTextImageElement imageElement) {
        // Every image gets FitMaximum, whatever element is passed.
        return ZLPaintContext.ScalingType.FitMaximum;
    }

    public void resetPaint() {
    }
}
