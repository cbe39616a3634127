/*
 * Read-only book entry: getters return each field as stored, null when absent, and author is a
 * list of strings rather than one value, so a book may carry several.
 */
package com.evdetix.book.bean;

import com.evdetix.lib_common.bean.BaseBean;

import java.util.List;

/**
 * A book of a book's topic list (book/topic_list).
 */
public class SubjectBookBean extends BaseBean {
    private String bookId;
    private String name;
    private String pic;
    private String intro;
    private List<String> author;

    public String getBookId() {
        return bookId;
    }

    public String getName() {
        return name;
    }

    public String getPic() {
        return pic;
    }

    public String getIntro() {
        return intro;
    }

    public List<String> getAuthor() {
        return author;
    }
}
