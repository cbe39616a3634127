// Plain stand-in for the missing text-engine class ZLTextElementArea: where one laid-out element sits on screen.
package com.ixleria.klibrary.text.view;

/**
 * Compares and equals by paragraph, element and char index only, as inherited from ZLTextPosition.
 * Two areas at the same position with different rectangles are therefore equal.
 */
public final class ZLTextElementArea extends ZLTextFixedPosition {
    public final int Length;
    public final boolean AddHyphenationSign;
    public final boolean ChangeStyle;
    public final boolean IsLastElementInParagraph;
    public final ZLTextStyle Style;
    public final ZLTextElement Element;
    /**
     * XStart..XEnd and YStart..YEnd bound the element's rectangle, with both ends counted as
     * inside by contains.
     */
    public final int XStart;
    public final int XEnd;
    public final int YStart;
    public final int YEnd;
    public final int ColumnIndex;

    public ZLTextElementArea(int paragraphIndex, int elementIndex, int charIndex, int length,
                             boolean addHyphenationSign, boolean changeStyle, boolean isLastElement,
                             ZLTextStyle style, ZLTextElement element,
                             int xStart, int xEnd, int yStart, int yEnd, int columnIndex) {
        // The position part goes to ZLTextFixedPosition, so the three indices are final like the
        // rest of the area.
        super(paragraphIndex, elementIndex, charIndex);
        Length = length;
        AddHyphenationSign = addHyphenationSign;
        ChangeStyle = changeStyle;
        IsLastElementInParagraph = isLastElement;
        Style = style;
        Element = element;
        XStart = xStart;
        XEnd = xEnd;
        YStart = yStart;
        YEnd = yEnd;
        ColumnIndex = columnIndex;
    }

    /**
     * All four edges are inclusive. With XStart 10 and XEnd 20, x = 20 is inside and x = 21 is
     * outside.
     */
    public boolean contains(int x, int y) {
        return y >= YStart && y <= YEnd && x >= XStart && x <= XEnd;
    }
}
