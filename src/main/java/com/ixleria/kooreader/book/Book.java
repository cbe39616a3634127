// Plain stand-in for the missing text-engine class Book: a book the reader knows, by id, title and file path.
package com.ixleria.kooreader.book;

public class Book {
    private long myId;
    private String myTitle;
    private String myPath;

    public Book(long id, String path, String title) {
        myId = id;
        myPath = path;
        myTitle = title;
    }

    public long getId() {
        return myId;
    }

    public void setId(long id) {
        myId = id;
    }

    public String getTitle() {
        return myTitle;
    }

    public void setTitle(String title) {
        myTitle = title;
    }

    public String getPath() {
        return myPath;
    }
}
