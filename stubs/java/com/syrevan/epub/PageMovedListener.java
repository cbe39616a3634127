// Stand-in for the Sky EPUB reader SDK (com.skytree.epub, renamed here; a commercial jar not served by Maven Central)
package com.syrevan.epub;

/** Page turns. */
public interface PageMovedListener {
    void onPageMoved(PageInformation pageInformation);

    void onChapterLoaded(int chapterIndex);

    void onFailedToMove(boolean isFirstPage);
}
