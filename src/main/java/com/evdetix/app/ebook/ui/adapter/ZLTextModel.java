/*
 * Paragraph-based text model: identity, language, paragraph count, per-paragraph text lengths with
 * lookup by length, picture counts, ranged text search and mark removal.
 */
package com.evdetix.app.ebook.ui.adapter;

public interface ZLTextModel {

	String getId();
	String getLanguage();

	int getParagraphsNumber();

	int getTextLength(int index);
    void setTextLength(int index, int length);
	int findParagraphByTextLength(int length);
    int findNumPicByParagraph(int index);
    int findLastNumPicByParagraph(int index);
	int search(final String text, int startIndex, int endIndex, boolean ignoreCase);

    void removeAllMarks();

	int getImageCount();
}
