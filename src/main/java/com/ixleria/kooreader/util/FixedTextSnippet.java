// Plain stand-in for the missing text-engine class FixedTextSnippet: a snippet with given positions and text.
package com.ixleria.kooreader.util;

import com.ixleria.klibrary.text.view.ZLTextPosition;

public final class FixedTextSnippet implements TextSnippet {
    private final ZLTextPosition myStart;
    private final ZLTextPosition myEnd;
    private final String myText;

    public FixedTextSnippet(ZLTextPosition start, ZLTextPosition end, String text) {
        myStart = start;
        myEnd = end;
        myText = text;
    }

    @Override
    public ZLTextPosition getStart() {
        return myStart;
    }

    @Override
    public ZLTextPosition getEnd() {
        return myEnd;
    }

    @Override
    public String getText() {
        return myText;
    }
}
