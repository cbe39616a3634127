// Plain stand-in for the missing text-engine class ZLTextLineInfo: what one laid-out line holds.
package com.ixleria.klibrary.text.view;

/**
 * Mutable record of one line. StartElementIndex..EndElementIndex give the line's span within the
 * paragraph cursor's elements.
 */
public final class ZLTextLineInfo {
    public ZLTextParagraphCursor ParagraphCursor;
    public int ParagraphCursorLength;
    public int StartElementIndex;
    public int StartCharIndex;
    public int RealStartElementIndex;
    public int RealStartCharIndex;
    public int EndElementIndex;
    public int EndCharIndex;
    public boolean IsVisible;
    public int LeftIndent;
    public int Width;
    public int Height;
    public int Descent;
    public int VSpaceBefore;
    public int VSpaceAfter;
    public boolean PreviousInfoUsed;
    public int SpaceCounter;
    public ZLTextStyle StartStyle;

    public static ZLTextLineInfo obtain() {
        // Allocates a new instance on every call; nothing is pooled or reused.
        return new ZLTextLineInfo();
    }

    /**
     * Starts an empty line: start, real start and end all point to the same element and char until
     * the end fields are advanced. Returns this so the call can be chained after obtain().
     */
    public ZLTextLineInfo setState(ZLTextParagraphCursor paragraphCursor, int elementIndex, int charIndex, ZLTextStyle style) {
        ParagraphCursor = paragraphCursor;
        // The element count is cached here, and isEndOfParagraph compares against this copy.
        ParagraphCursorLength = paragraphCursor.getParagraphLength();
        StartElementIndex = RealStartElementIndex = EndElementIndex = elementIndex;
        StartCharIndex = RealStartCharIndex = EndCharIndex = charIndex;
        StartStyle = style;
        return this;
    }

    public boolean isEndOfParagraph() {
        // The end index equal to the element count means the line runs past the last element. For
        // a paragraph of 5 elements that is EndElementIndex 5.
        return EndElementIndex == ParagraphCursorLength;
    }
}
