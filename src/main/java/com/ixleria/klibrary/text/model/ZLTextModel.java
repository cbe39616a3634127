// Plain stand-in for the missing text-engine class ZLTextModel: a book's text as numbered paragraphs.
package com.ixleria.klibrary.text.model;

public interface ZLTextModel {
    String getId();

    int getParagraphsNumber();

    String getParagraphText(int index);

    /** Characters in paragraphs 0..index together. */
    int getTextLength(int index);
}
