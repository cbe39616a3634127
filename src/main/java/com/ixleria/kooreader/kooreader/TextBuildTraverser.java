// Plain stand-in for the missing text-engine class TextBuildTraverser: collects the text of a view's model
// between two positions, words joined by single spaces.
package com.ixleria.kooreader.kooreader;

import com.ixleria.klibrary.text.model.ZLTextModel;
import com.ixleria.klibrary.text.view.ZLTextElement;
import com.ixleria.klibrary.text.view.ZLTextParagraphCursor;
import com.ixleria.klibrary.text.view.ZLTextPosition;
import com.ixleria.klibrary.text.view.ZLTextView;
import com.ixleria.klibrary.text.view.ZLTextWord;

/**
 * Collects text into one buffer that is never reset, so a second traverse call appends after the
 * first call's text; use a fresh instance for a fresh extract.
 */
public class TextBuildTraverser {
    private final ZLTextView myView;
    private final StringBuilder myBuffer = new StringBuilder();

    public TextBuildTraverser(ZLTextView view) {
        myView = view;
    }

    public void traverse(ZLTextPosition from, ZLTextPosition to) {
        ZLTextModel model = myView.getModel();
        // Nothing is appended when the view has no model or either bound is null.
        if (model == null || from == null || to == null) {
            return;
        }
        // Clamps the end paragraph to the model's last one; if from lies past it, the loop does
        // not run.
        int last = Math.min(to.getParagraphIndex(), model.getParagraphsNumber() - 1);
        for (int p = from.getParagraphIndex(); p <= last; p++) {
            ZLTextParagraphCursor cursor = new ZLTextParagraphCursor(model, p);
            int start = p == from.getParagraphIndex() ? from.getElementIndex() : 0;
            // Only the first paragraph starts at from's element and only the last ends at to's
            // element, clamped to the paragraph length; e.g. from (2,3) to (2,5) reads elements 3
            // to 5 of paragraph 2.
            int end = p == to.getParagraphIndex() ? Math.min(to.getElementIndex(), cursor.getParagraphLength() - 1) : cursor.getParagraphLength() - 1;
            for (int i = Math.max(start, 0); i <= end; i++) {
                ZLTextElement element = cursor.getElement(i);
                if (element instanceof ZLTextWord) {
                    ZLTextWord word = (ZLTextWord) element;
                    // Only the first word read skips from's char index, and that skip is capped at
                    // the word length so the append never runs past the word.
                    int offset = (p == from.getParagraphIndex() && i == start) ? Math.min(from.getCharIndex(), word.Length) : 0;
                    myBuffer.append(word.Data, word.Offset + offset, word.Length - offset);
                } else if (element == ZLTextElement.HSpace || element == ZLTextElement.NBSpace) {
                    myBuffer.append(' ');
                }
            }
            // A newline goes between paragraphs, with none after the last one.
            if (p < last) {
                myBuffer.append('\n');
            }
        }
    }

    public String getText() {
        return myBuffer.toString();
    }
}
