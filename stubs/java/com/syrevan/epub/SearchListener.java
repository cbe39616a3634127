// Stand-in for the Sky EPUB reader SDK (com.skytree.epub, renamed here; a commercial jar not served by Maven Central)
package com.syrevan.epub;

/** Results of a text search. */
public interface SearchListener {
    void onKeySearched(SearchResult searchResult);

    void onSearchFinishedForChapter(SearchResult searchResult);

    void onSearchFinished(SearchResult searchResult);
}
