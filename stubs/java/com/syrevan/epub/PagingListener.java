// Stand-in for the Sky EPUB reader SDK (com.skytree.epub, renamed here; a commercial jar not served by Maven Central)
package com.syrevan.epub;

/** Progress of the pagination of the book. */
public interface PagingListener {
    void onPagingStarted(int chapterIndex);

    void onPaged(PagingInformation pagingInformation);

    void onPagingFinished(int chapterIndex);

    int getNumberOfPagesForPagingInformation(PagingInformation pagingInformation);
}
