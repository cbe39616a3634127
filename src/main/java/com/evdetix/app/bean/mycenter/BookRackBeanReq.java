/*
 * Wraps a single int book_id, which reads 0 until setBook_id is called.
 */
package com.evdetix.app.bean.mycenter;

import com.evdetix.app.base.BaseBean;

public class BookRackBeanReq extends BaseBean {
    private int book_id;

    public int getBook_id() {
        return book_id;
    }

    public void setBook_id(int book_id) {
        this.book_id = book_id;
    }
}
