// Stand-in for the Sky EPUB reader SDK (com.skytree.epub, renamed here; a commercial jar not served by Maven Central)
package com.syrevan.epub;

/** Where the shown page is. */
public class PageInformation {
    public int chapterIndex;
    public String chapterTitle;
    public String pageDescription;
    public double pagePositionInBook;
    public double pagePositionInChapter;
    public int pageIndexInBook;
    public int numberOfPagesInBook;
    public int numberOfPagesInChapter;
}
