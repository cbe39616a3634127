// Plain stand-in for the missing text-engine class TextSnippet: a stretch of text between two positions.
package com.ixleria.kooreader.util;

import com.ixleria.klibrary.text.view.ZLTextPosition;

public interface TextSnippet {
    ZLTextPosition getStart();

    ZLTextPosition getEnd();

    String getText();
}
