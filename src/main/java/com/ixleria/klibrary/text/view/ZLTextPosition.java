// Plain stand-in for the missing text-engine class ZLTextPosition (a place in the text: paragraph, element, char).
package com.ixleria.klibrary.text.view;

/**
 * Positions order by paragraph, then element, then char.
 */
public abstract class ZLTextPosition implements Comparable<ZLTextPosition> {
    public abstract int getParagraphIndex();

    public abstract int getElementIndex();

    public abstract int getCharIndex();

    public boolean samePositionAs(ZLTextPosition position) {
        return getParagraphIndex() == position.getParagraphIndex()
                && getElementIndex() == position.getElementIndex()
                && getCharIndex() == position.getCharIndex();
    }

    @Override
    public int compareTo(ZLTextPosition position) {
        // The sign of each difference gives the order. For example, (2,5,0) against (2,3,7)
        // returns 2, so the first comes later.
        int d = getParagraphIndex() - position.getParagraphIndex();
        if (d != 0) return d;
        d = getElementIndex() - position.getElementIndex();
        return d != 0 ? d : getCharIndex() - position.getCharIndex();
    }

    @Override
    public boolean equals(Object o) {
        // Any two subclasses with the same three numbers are equal, so a ZLTextWordCursor can
        // equal a ZLTextFixedPosition.
        return o == this || (o instanceof ZLTextPosition && samePositionAs((ZLTextPosition) o));
    }

    @Override
    public int hashCode() {
        // Packs the indices with shifts. (1,2,3) gives 65536 + 512 + 3 = 66051, and equal
        // positions always hash alike.
        return (getParagraphIndex() << 16) + (getElementIndex() << 8) + getCharIndex();
    }
}
