// Plain stand-in for the missing text-engine class IBookCollection: the books and bookmarks the reader keeps.
package com.ixleria.kooreader.book;

import java.util.List;

public interface IBookCollection<B extends Book> {
    interface Listener<B> {
        void onBookEvent(String event, B book);

        void onBuildEvent(String status);
    }

    void addListener(Listener<B> listener);

    void removeListener(Listener<B> listener);

    int size();

    List<B> books();

    B getBookById(long id);

    boolean saveBook(B book);

    void removeBook(B book, boolean deleteFromDisk);

    List<Bookmark> bookmarks();

    void saveBookmark(Bookmark bookmark);

    void deleteBookmark(Bookmark bookmark);
}
