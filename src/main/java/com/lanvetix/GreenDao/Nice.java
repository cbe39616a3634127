/*
 * greenDAO entity of one like, tied to a book, a user and an idea by string ids, with local int
 * flags for its state and upload. Values arrive through the all-field constructor or the setters,
 * and no field is checked.
 */
package com.lanvetix.GreenDao;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * A like on an idea. status -1 is a local unlike; upSerSuccess 1 means waiting for upload.
 */
@Entity
public class Nice {

    /**
     * Local row key, separate from the string id below; null on insert lets SQLite assign one.
     */
    @Id
    private Long idNum;
    /**
     * Text id distinct from idNum; nothing here ties the two together.
     */
    private String id;
    private String book_id;
    private String user_id;
    private String idea_id;
    private String nice_id;
    private String create_time;
    /**
     * The Android default holds only for the no-argument constructor; the all-field constructor
     * overwrites it with whatever it is given, null included.
     */
    private String device_type = "Android";
    /**
     * An int, so it is 0 until set.
     */
    private int status;
    /**
     * Also 0 until set, so a like built with the no-argument constructor is not marked as waiting
     * for upload.
     */
    private int upSerSuccess;

    /**
     * Arguments follow field order; swapping two String arguments still compiles and stores the
     * values in the wrong columns.
     */
    public Nice(Long idNum, String id, String book_id, String user_id, String idea_id, String nice_id, String create_time, String device_type, int status, int upSerSuccess) {
        this.idNum = idNum;
        this.id = id;
        this.book_id = book_id;
        this.user_id = user_id;
        this.idea_id = idea_id;
        this.nice_id = nice_id;
        this.create_time = create_time;
        this.device_type = device_type;
        this.status = status;
        this.upSerSuccess = upSerSuccess;
    }

    public Nice() {
    }

    public Long getIdNum() {
        return this.idNum;
    }

    public void setIdNum(Long idNum) {
        this.idNum = idNum;
    }

    public String getId() {
        return this.id;
    }

    public void setId(String id) {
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

    public String getIdea_id() {
        return this.idea_id;
    }

    public void setIdea_id(String idea_id) {
        this.idea_id = idea_id;
    }

    public String getNice_id() {
        return this.nice_id;
    }

    public void setNice_id(String nice_id) {
        this.nice_id = nice_id;
    }

    public String getCreate_time() {
        return this.create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getDevice_type() {
        return this.device_type;
    }

    public void setDevice_type(String device_type) {
        this.device_type = device_type;
    }

    public int getStatus() {
        return this.status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getUpSerSuccess() {
        return this.upSerSuccess;
    }

    public void setUpSerSuccess(int upSerSuccess) {
        this.upSerSuccess = upSerSuccess;
    }

}
