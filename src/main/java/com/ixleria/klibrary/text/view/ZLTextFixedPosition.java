// Plain stand-in for the missing text-engine class ZLTextFixedPosition (a position that keeps its three numbers).
package com.ixleria.klibrary.text.view;

/**
 * Holds its three indices in final fields. Unlike ZLTextWordCursor it never moves once built.
 */
public class ZLTextFixedPosition extends ZLTextPosition {
    public final int ParagraphIndex;
    public final int ElementIndex;
    public final int CharIndex;

    public ZLTextFixedPosition(int paragraphIndex, int elementIndex, int charIndex) {
        ParagraphIndex = paragraphIndex;
        ElementIndex = elementIndex;
        CharIndex = charIndex;
    }

    /**
     * Copies the three numbers as they are now, so later moves of the source do not change this
     * position. A null ZLTextWordCursor gives paragraph 0, element 0 and char 0.
     */
    public ZLTextFixedPosition(ZLTextPosition position) {
        this(position.getParagraphIndex(), position.getElementIndex(), position.getCharIndex());
    }

    @Override
    public int getParagraphIndex() {
        return ParagraphIndex;
    }

    @Override
    public int getElementIndex() {
        return ElementIndex;
    }

    @Override
    public int getCharIndex() {
        return CharIndex;
    }
}
