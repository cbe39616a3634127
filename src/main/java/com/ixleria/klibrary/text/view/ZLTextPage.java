// Plain stand-in for the missing text-engine class ZLTextPage: a page's start and end cursors, size and lines.
package com.ixleria.klibrary.text.view;

import java.util.ArrayList;

/**
 * Holds one page's cursors, lines and size. PaintState says which cursor a rebuild starts from: 2
 * for the start and 3 for the end.
 */
public final class ZLTextPage {
    /** PaintState: 0 nothing to paint, 1 ready, 2 start known, 3 end known. */
    public final ZLTextWordCursor StartCursor = new ZLTextWordCursor();
    public final ZLTextWordCursor EndCursor = new ZLTextWordCursor();
    public final ArrayList<ZLTextLineInfo> LineInfos = new ArrayList<>();
    public int Column0Height;
    public int PaintState = 0;

    private int myColumnWidth;
    private int myHeight;
    private boolean myTwoColumnView;

    /**
     * An unchanged size, column width or column mode returns early and keeps the laid-out lines.
     */
    public void setSize(int columnWidth, int height, boolean twoColumnView, boolean keepEndNotStart) {
        if (myColumnWidth == columnWidth && myHeight == height && myTwoColumnView == twoColumnView) {
            return;
        }
        myColumnWidth = columnWidth;
        myHeight = height;
        myTwoColumnView = twoColumnView;
        // A page with PaintState 0 keeps 0. Otherwise the lines are dropped but the cursors are
        // kept, and the state says which cursor to rebuild from.
        if (PaintState != 0) {
            LineInfos.clear();
            // The end is kept only when the caller asks for it and the end is known. For example,
            // keepEndNotStart true with a null EndCursor still gives 2.
            PaintState = keepEndNotStart && !EndCursor.isNull() ? 3 : 2;
        }
    }

    /**
     * Clears both cursors and the lines, back to PaintState 0.
     */
    public void reset() {
        StartCursor.reset();
        EndCursor.reset();
        LineInfos.clear();
        PaintState = 0;
    }

    public void moveStartCursor(ZLTextWordCursor cursor) {
        // setCursor copies the indices but shares the source's paragraph cursor object.
        StartCursor.setCursor(cursor);
        EndCursor.reset();
        LineInfos.clear();
        PaintState = 2;
    }

    public void swapNext() {
        // Does nothing while the end is unknown; otherwise the next page starts where this one
        // ended.
        if (EndCursor.isNull()) {
            return;
        }
        moveStartCursor(new ZLTextWordCursor(EndCursor));
    }

    /**
     * Returns true for a page with no lines and for one whose lines are all invisible.
     */
    public boolean isEmptyPage() {
        for (ZLTextLineInfo info : LineInfos) {
            if (info.IsVisible) {
                return false;
            }
        }
        return true;
    }

    public void releaseLineInfo() {
        LineInfos.clear();
    }

    public int getTextWidth() {
        // Width of one column, as passed to setSize, and not the whole page in two-column mode.
        return myColumnWidth;
    }

    public int getTextHeight() {
        return myHeight;
    }

    public boolean twoColumnView() {
        return myTwoColumnView;
    }
}
