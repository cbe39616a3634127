/*
 * Satisfies the epub library's SearchListener contract with empty handlers, so search hits and
 * completion events are all discarded.
 */
package com.evdetix.app.listener;

import com.syrevan.epub.SearchListener;
import com.syrevan.epub.SearchResult;

public class BookSearchListenerImpl implements SearchListener {

    @Override
    public void onKeySearched(SearchResult sr) {
    }

    @Override
    public void onSearchFinishedForChapter(SearchResult sr) {
    }

    @Override
    public void onSearchFinished(SearchResult result) {
    }

}
