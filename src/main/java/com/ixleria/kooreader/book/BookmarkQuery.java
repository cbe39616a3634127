// Plain stand-in for the missing text-engine class BookmarkQuery: one page of a book's bookmarks.
package com.ixleria.kooreader.book;

public final class BookmarkQuery {
    public final Book Book;
    public final boolean Visible;
    public final int Limit;
    public final int Page;

    public BookmarkQuery(Book book, int limit) {
        this(book, true, limit, 0);
    }

    public BookmarkQuery(Book book, boolean visible, int limit, int page) {
        Book = book;
        Visible = visible;
        Limit = limit;
        Page = page;
    }

    public BookmarkQuery next() {
        return new BookmarkQuery(Book, Visible, Limit, Page + 1);
    }
}
