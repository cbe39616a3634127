/*
 * greenDAO entity holding a text update time and a boolean flag for a book and user pair; nothing
 * here enforces one row per pair.
 */
package com.lanvetix.GreenDao;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * Time of the last sync of a book's notes for a user.
 */
@Entity
public class Updata {

    /**
     * A null key on insert lets SQLite pick the key.
     */
    @Id
    private Long id;
    private String book_id;
    private String user_id;
    /**
     * Free text with no format check, so ordering these times depends on how callers write them.
     */
    private String update_time;
    /**
     * False when the no-argument constructor is used.
     */
    private boolean isUpdata;

    public Updata(Long id, String book_id, String user_id, String update_time, boolean isUpdata) {
        this.id = id;
        this.book_id = book_id;
        this.user_id = user_id;
        this.update_time = update_time;
        this.isUpdata = isUpdata;
    }

    public Updata() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getBook_id() {
        return this.book_id;
    }

    public void setBook_id(String book_id) {
        this.book_id = book_id;
    }

    public String getUser_id() {
        return this.user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getUpdate_time() {
        return this.update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public boolean getIsUpdata() {
        return this.isUpdata;
    }

    public void setIsUpdata(boolean isUpdata) {
        this.isUpdata = isUpdata;
    }

}
