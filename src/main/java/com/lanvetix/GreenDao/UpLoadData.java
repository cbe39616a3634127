/*
 * greenDAO entity of one journal row: the book and user it belongs to, the serialized payload
 * text, its creation time and an isUpload flag.
 */
package com.lanvetix.GreenDao;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * Journal of a pending upload: the JSON of one EBookUploadWrap.
 */
@Entity
public class UpLoadData {

    /**
     * Row key; when left null on insert, SQLite assigns it.
     */
    @Id
    private Long id;
    private String book_id;
    private String user_id;
    /**
     * Stored as plain text; nothing here parses or checks the JSON.
     */
    private String json_data;
    private String create_time;
    /**
     * False until set, so a freshly built row reads as not uploaded.
     */
    private boolean isUpload;

    /**
     * All-field constructor; the id may be null for a row not yet inserted.
     */
    public UpLoadData(Long id, String book_id, String user_id, String json_data, String create_time, boolean isUpload) {
        this.id = id;
        this.book_id = book_id;
        this.user_id = user_id;
        this.json_data = json_data;
        this.create_time = create_time;
        this.isUpload = isUpload;
    }

    public UpLoadData() {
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

    public String getJson_data() {
        return this.json_data;
    }

    public void setJson_data(String json_data) {
        this.json_data = json_data;
    }

    public String getCreate_time() {
        return this.create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public boolean getIsUpload() {
        return this.isUpload;
    }

    public void setIsUpload(boolean isUpload) {
        this.isUpload = isUpload;
    }

}
