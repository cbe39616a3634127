// Plain stand-in for the missing text-engine class BookModel: an opened book, its text and its contents tree.
package com.ixleria.kooreader.bookmodel;

import com.ixleria.klibrary.text.model.ZLTextModel;
import com.ixleria.kooreader.book.Book;

public final class BookModel {
    public final Book Book;
    public final TOCTree TOCTree = new TOCTree(null);
    private ZLTextModel myTextModel;

    public BookModel(Book book) {
        Book = book;
    }

    public ZLTextModel getTextModel() {
        return myTextModel;
    }

    public void setTextModel(ZLTextModel model) {
        myTextModel = model;
    }
}
