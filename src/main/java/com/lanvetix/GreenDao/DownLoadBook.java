/*
 * greenDAO entity pairing a book id with a time string under a generated row key; nothing here
 * makes book ids unique.
 */
package com.lanvetix.GreenDao;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.NotNull;

/**
 * Time an epub was downloaded, per book.
 */
@Entity
public class DownLoadBook {

    /**
     * A null key on insert lets SQLite assign the next row id.
     */
    @Id
    private Long idNum;
    /**
     * Maps to a NOT NULL column, so inserting a row whose book_id is null fails.
     */
    @NotNull
    private String book_id;
    /**
     * Kept as free text; no format is checked here.
     */
    private String time;

    public DownLoadBook(Long idNum, String book_id, String time) {
        this.idNum = idNum;
        this.book_id = book_id;
        this.time = time;
    }

    public DownLoadBook() {
    }

    public Long getIdNum() {
        return this.idNum;
    }

    public void setIdNum(Long idNum) {
        this.idNum = idNum;
    }

    public String getBook_id() {
        return this.book_id;
    }

    public void setBook_id(String book_id) {
        this.book_id = book_id;
    }

    public String getTime() {
        return this.time;
    }

    public void setTime(String time) {
        this.time = time;
    }

}
