package com.evdetix.app.ebook.ui.book.read.page.entities;

import com.ixleria.android.kooreader.KooReaderApplication;
import com.lanvetix.GreenDao.IdeaBook;
import com.lanvetix.GreenDao.ShuQianBook;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * One page of a chapter: its lines, its plain text and where it sits in the chapter. Java, so
 * callers use both getText() and text.
 */
public class TextPage {
    private int index;
    private String text = "";
    private String title = "";
    private final ArrayList<TextLine> textLines = new ArrayList<>();
    private int pageSize;
    private int chapterSize;
    private int chapterIndex;
    private String chapterIndexForString = "";
    private float height;
    private boolean isTitle;
    private TextChapter textChapter;
    private int wholePageIdeaBooks;

    public int getIndex() { return index; }
    public void setIndex(int index) { this.index = index; }
    public String getText() { return text; }
    public void setText(String text) { this.text = text; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public ArrayList<TextLine> getTextLines() { return textLines; }
    public int getPageSize() { return pageSize; }
    public void setPageSize(int pageSize) { this.pageSize = pageSize; }
    public int getChapterSize() { return chapterSize; }
    public void setChapterSize(int chapterSize) { this.chapterSize = chapterSize; }
    public int getChapterIndex() { return chapterIndex; }
    public void setChapterIndex(int chapterIndex) { this.chapterIndex = chapterIndex; }
    public String getChapterIndexForString() { return chapterIndexForString; }
    public void setChapterIndexForString(String s) { this.chapterIndexForString = s; }
    public float getHeight() { return height; }
    public void setHeight(float height) { this.height = height; }
    public boolean isTitle() { return isTitle; }
    public void setTitle(boolean title) { isTitle = title; }
    public TextChapter getTextChapter() { return textChapter; }
    public void setTextChapter(TextChapter textChapter) { this.textChapter = textChapter; }
    /** How many ideas are written on the whole page (shown in the footer). */
    public int getWholePageIdeaBooks() { return wholePageIdeaBooks; }
    public void setWholePageIdeaBooks(int count) { this.wholePageIdeaBooks = count; }

    /** Book progress at this page, e.g. "12.3%". */
    public String readProgress() { return String.format(java.util.Locale.ROOT, "%.1f%%", com.evdetix.app.ebook.service.help.ReadBook.INSTANCE.getProgress(this)); }

    public int getLineSize() { return textLines.size(); }

    /** The page's own chapter index and title, for when its chapter is not in the chapter list. */
    public kotlin.Pair<Integer, String> getTitleIfEmpty() { return new kotlin.Pair<>(chapterIndex, title); }

    public TextLine getLine(int index) {
        return textLines.get(Math.max(0, Math.min(index, textLines.size() - 1)));
    }

    /** The chapter index of an anchored sub-chapter ("3#2") is the part before '#'. */
    public int getChapterIndexWithoutAnchor() {
        String s = chapterIndexForString;
        if (s == null || s.isEmpty()) return chapterIndex;
        int i = s.indexOf('#');
        try {
            return Integer.parseInt(i < 0 ? s : s.substring(0, i));
        } catch (NumberFormatException e) {
            return chapterIndex;
        }
    }

    /** Chapter-wide index of the first char on this page. */
    public int getFirstCharIndex() {
        for (TextLine line : textLines) {
            if (!line.getTextChars().isEmpty()) return line.getTextChars().get(0).getIndexInChapter();
        }
        return 0;
    }

    /** Chapter-wide index just past the last char on this page. */
    public int getLastCharIndex() {
        for (int i = textLines.size() - 1; i >= 0; i--) {
            ArrayList<TextChar> chars = textLines.get(i).getTextChars();
            if (!chars.isEmpty()) return chars.get(chars.size() - 1).getIndexInChapter() + 1;
        }
        return getFirstCharIndex();
    }

    /** The bookmarks of the book whose saved position falls on this page. */
    public List<ShuQianBook> getPageBookMark() {
        if (textChapter == null || textChapter.getChapter() == null) return Collections.emptyList();
        List<ShuQianBook> books = KooReaderApplication.getMyBookMarkOrderByChapter(
                textChapter.getChapter().getBookId());
        List<ShuQianBook> result = new ArrayList<>();
        if (books == null) return result;
        int start = getFirstCharIndex();
        int end = getLastCharIndex();
        for (ShuQianBook b : books) {
            if (String.valueOf(chapterIndexForString).equals(b.getChapter())
                    && b.getLocation() >= start && b.getLocation() < end) {
                result.add(b);
            }
        }
        return result;
    }
}
