/*
 * Holds a chapter's laid-out pages and fixed metadata. The constructor binds every page to this
 * chapter and its chapterSize. Page lookups return null when the index is out of range, and char
 * lookups compare against each page's first char index. The BookChapter is attached later through
 * setChapter.
 */
package com.evdetix.app.ebook.ui.book.read.page.entities;

import com.evdetix.app.ebook.data.entities.BookChapter;

import java.util.List;

/**
 * A laid-out chapter: its pages and the chapter they came from. Each page points back here.
 */
public class TextChapter {
    private final int position;
    private final int index;
    private final String title;
    private final String url;
    private final List<TextPage> pages;
    private final int chapterSize;
    private BookChapter chapter;

    public TextChapter(int position, int index, String title, String url,
                       List<TextPage> pages, int chapterSize) {
        this.position = position;
        this.index = index;
        this.title = title;
        this.url = url;
        this.pages = pages;
        this.chapterSize = chapterSize;
        // The passed pages are modified in place, so a page belongs to the chapter built last with
        // it.
        for (TextPage page : pages) {
            page.setTextChapter(this);
            page.setChapterSize(chapterSize);
        }
    }

    public int getPosition() { return position; }
    public int getIndex() { return index; }
    public String getTitle() { return title; }
    public String getUrl() { return url; }
    public List<TextPage> getPages() { return pages; }
    public int getChapterSize() { return chapterSize; }
    public BookChapter getChapter() { return chapter; }
    public void setChapter(BookChapter chapter) { this.chapter = chapter; }

    public int getPageSize() { return pages.size(); }
    public int getLastIndex() { return pages.size() - 1; }
    /**
     * Any index past the end also counts as last. For an empty chapter every index from -1 upward
     * is last.
     */
    public boolean isLastIndex(int index) { return index >= pages.size() - 1; }

    public TextPage page(int index) {
        // Out-of-range indexes give null. TextPageFactory then shows a message page.
        return index >= 0 && index < pages.size() ? pages.get(index) : null;
    }

    public TextPage getLastPage() { return pages.isEmpty() ? null : pages.get(pages.size() - 1); }

    /** Chapter-wide char index at the start of the page. */
    public int getReadLength(int pageIndex) {
        TextPage page = page(pageIndex);
        // A missing page gives 0, the same as a page with no chars.
        return page == null ? 0 : page.getFirstCharIndex();
    }

    /** The page holding the given chapter-wide char index. */
    public int getPageIndexByCharIndex(int charIndex) {
        // Pages are searched from the last one backwards, and the first whose start is at or
        // before charIndex wins. With starts 0, 500 and 1020, charIndex 700 gives page 1.
        for (int i = pages.size() - 1; i >= 0; i--) {
            if (pages.get(i).getFirstCharIndex() <= charIndex) return i;
        }
        // A charIndex before every page, or an empty chapter, gives 0.
        return 0;
    }
}
