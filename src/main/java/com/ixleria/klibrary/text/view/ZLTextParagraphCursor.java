// Plain stand-in for the missing text-engine class ZLTextParagraphCursor: one paragraph of the model cut into
// words and spaces, with each element's offset in the paragraph's text.
package com.ixleria.klibrary.text.view;

import com.ixleria.klibrary.text.model.ZLTextModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Cuts one paragraph of the model into elements in the constructor. myElements and myOffsets grow
 * together, so the same index gives an element and its first character.
 */
public final class ZLTextParagraphCursor {
    public final ZLTextModel Model;
    public final int Index;
    private final List<ZLTextElement> myElements = new ArrayList<>();
    private final List<Integer> myOffsets = new ArrayList<>();

    public ZLTextParagraphCursor(ZLTextModel model, int index) {
        Model = model;
        Index = index;
        String text = model.getParagraphText(index);
        // A null paragraph text is read as empty, giving zero elements.
        char[] data = text == null ? new char[0] : text.toCharArray();
        int i = 0;
        while (i < data.length) {
            int start = i;
            // A run of whitespace becomes one shared HSpace element. For example, "a   b" gives
            // word, HSpace and word at offsets 0, 1 and 4.
            if (Character.isWhitespace(data[i])) {
                while (i < data.length && Character.isWhitespace(data[i])) i++;
                myElements.add(ZLTextElement.HSpace);
            } else if (Character.isLetterOrDigit(data[i]) && data[i] < 0x2E80) {
                while (i < data.length && !Character.isWhitespace(data[i]) && data[i] < 0x2E80) i++;
                myElements.add(new ZLTextWord(data, start, i - start));
            } else {
                i++;
                myElements.add(new ZLTextWord(data, start, 1));
            }
            // Records the element's first char offset in the paragraph, matching the element just
            // added.
            myOffsets.add(start);
        }
    }

    public int getParagraphLength() {
        return myElements.size();
    }

    public ZLTextElement getElement(int index) {
        return myElements.get(index);
    }

    /** Characters of this paragraph before the given element. */
    public int getTextOffset(int elementIndex, int charIndex) {
        // At or past the element count this gives the paragraph's full length from the model's
        // running totals. For example, getTextLength(2) = 150 and getTextLength(1) = 100 give 50
        // for paragraph 2.
        if (elementIndex >= myOffsets.size()) {
            return Model.getTextLength(Index) - (Index > 0 ? Model.getTextLength(Index - 1) : 0);
        }
        // charIndex is added as given, with no check against the element's length.
        return myOffsets.get(elementIndex) + charIndex;
    }

    public boolean isFirst() {
        return Index == 0;
    }

    public boolean isLast() {
        return Index + 1 >= Model.getParagraphsNumber();
    }

    public boolean isEndOfSection() {
        // Always false, so no paragraph is treated as ending a section.
        return false;
    }

    public ZLTextParagraphCursor next() {
        // Builds and parses a new cursor on each call, and returns null past either end of the
        // model.
        return isLast() ? null : new ZLTextParagraphCursor(Model, Index + 1);
    }

    public ZLTextParagraphCursor previous() {
        return isFirst() ? null : new ZLTextParagraphCursor(Model, Index - 1);
    }
}
