/*
 * Public, mutable data holder for an event that carries a book, line and idea ids, a list of ids,
 * book content, book id and chapter name. The no-argument constructor leaves every field null.
 */
package com.evdetix.app.readvideo;

import com.evdetix.app.ebook.data.entities.Book;

import java.util.ArrayList;

public class IdealListLiveEvent {

    public IdealListLiveEvent() {

    }

    public IdealListLiveEvent(Book book, String line_id, String idea_id, ArrayList<String> lindIdeaId, String book_content, String book_id,String chapterName) {
        this.book = book;
        this.line_id = line_id;
        this.idea_id = idea_id;
        this.lindIdeaId = lindIdeaId;
        this.book_content = book_content;
        this.book_id = book_id;
        this.chapterName = chapterName;
    }

    public Book book;
    public String line_id;
    public String idea_id;
    public ArrayList<String> lindIdeaId;
    public String book_content;
    public String book_id;
    public String chapterName;
}
