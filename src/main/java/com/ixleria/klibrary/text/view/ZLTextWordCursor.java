// Plain stand-in for the missing text-engine class ZLTextWordCursor: a movable position over paragraph cursors.
package com.ixleria.klibrary.text.view;

/**
 * A mutable position. It counts as null while it has no paragraph cursor, and reset() returns it
 * to that state.
 */
public final class ZLTextWordCursor extends ZLTextPosition {
    private ZLTextParagraphCursor myParagraphCursor;
    private int myElementIndex;
    private int myCharIndex;

    public ZLTextWordCursor() {
    }

    public ZLTextWordCursor(ZLTextParagraphCursor paragraphCursor) {
        myParagraphCursor = paragraphCursor;
    }

    public ZLTextWordCursor(ZLTextWordCursor cursor) {
        // Copies the indices and shares the source's paragraph cursor, so both read the same
        // parsed paragraph.
        setCursor(cursor);
    }

    public void setCursor(ZLTextWordCursor cursor) {
        myParagraphCursor = cursor.myParagraphCursor;
        myElementIndex = cursor.myElementIndex;
        myCharIndex = cursor.myCharIndex;
    }

    public void reset() {
        // After reset the cursor reads as paragraph 0, element 0, char 0, and isNull() is true.
        myParagraphCursor = null;
        myElementIndex = 0;
        myCharIndex = 0;
    }

    public boolean isNull() {
        return myParagraphCursor == null;
    }

    public ZLTextParagraphCursor getParagraphCursor() {
        return myParagraphCursor;
    }

    @Override
    public int getParagraphIndex() {
        // A null cursor reports paragraph 0, so it compares equal to a real position (0,0,0); use
        // isNull to tell them apart.
        return myParagraphCursor != null ? myParagraphCursor.Index : 0;
    }

    @Override
    public int getElementIndex() {
        return myElementIndex;
    }

    @Override
    public int getCharIndex() {
        return myCharIndex;
    }

    public boolean isStartOfParagraph() {
        return myElementIndex == 0 && myCharIndex == 0;
    }

    public boolean isEndOfParagraph() {
        // The end position is one past the last element, so 5 elements end at index 5. A null
        // cursor is never at the end.
        return myParagraphCursor != null && myElementIndex == myParagraphCursor.getParagraphLength();
    }

    public boolean isEndOfText() {
        // True only at the end of the model's last paragraph.
        return isEndOfParagraph() && myParagraphCursor.isLast();
    }

    public void moveTo(int elementIndex, int charIndex) {
        // Stores the indices as given; callers keep them within 0..getParagraphLength().
        myElementIndex = elementIndex;
        myCharIndex = charIndex;
    }

    public void moveToParagraph(int paragraphIndex) {
        // Ignored on a null cursor, since the model is taken from the current paragraph cursor.
        if (myParagraphCursor != null) {
            myParagraphCursor = new ZLTextParagraphCursor(myParagraphCursor.Model, paragraphIndex);
            moveTo(0, 0);
        }
    }

    /** Steps back to the start of the previous element of this paragraph. */
    public void previousWord() {
        // At element 0 it stays put. (3,2) becomes (2,0) and (0,4) becomes (0,0).
        if (myElementIndex > 0) {
            myElementIndex--;
        }
        myCharIndex = 0;
    }

    /** Re-reads the paragraph from the model. */
    public void rebuild() {
        if (myParagraphCursor != null) {
            // The paragraph is parsed again while the element and char indices stay as they were.
            myParagraphCursor = new ZLTextParagraphCursor(myParagraphCursor.Model, myParagraphCursor.Index);
        }
    }

    public boolean nextParagraph() {
        // Returns false and leaves the cursor as it is when it is null or already on the last
        // paragraph.
        if (myParagraphCursor == null || myParagraphCursor.isLast()) {
            return false;
        }
        myParagraphCursor = myParagraphCursor.next();
        moveTo(0, 0);
        return true;
    }
}
