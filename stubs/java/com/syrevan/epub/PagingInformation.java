// Stand-in for the Sky EPUB reader SDK (com.skytree.epub, renamed here; a commercial jar not served by Maven Central)
package com.syrevan.epub;

/** Result of paginating one chapter. */
public class PagingInformation {
    public int chapterIndex;
    public int numberOfPagesInChapter;
}
