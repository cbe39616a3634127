/*
 * Carries an int book_id and a String name through plain accessors; book_id reads 0 until set, so
 * 0 and unset look the same.
 */
package com.evdetix.app.bean.main;

import com.evdetix.app.base.BaseBean;

public class AddBookRackBeanReq extends BaseBean {
    private int book_id;
    private String name;

    public int getBook_id() {
        return book_id;
    }

    public void setBook_id(int book_id) {
        this.book_id = book_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
