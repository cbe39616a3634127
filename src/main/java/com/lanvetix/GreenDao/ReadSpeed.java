package com.lanvetix.GreenDao;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class ReadSpeed {

    @Id
    private Long id;
    private String bookId="";
    private float speed;
    private boolean fristRead;
    @Generated(hash = 419287478)
    public ReadSpeed(Long id, String bookId, float speed, boolean fristRead) {
        this.id = id;
        this.bookId = bookId;
        this.speed = speed;
        this.fristRead = fristRead;
    }
    @Generated(hash = 1422247324)
    public ReadSpeed() {
    }
    public Long getId() {
        return this.id;
    }
    public void setId(Long id) {
        this.id = id;
    }
    public String getBookId() {
        return this.bookId;
    }
    public void setBookId(String bookId) {
        this.bookId = bookId;
    }
    public float getSpeed() {
        return this.speed;
    }
    public void setSpeed(float speed) {
        this.speed = speed;
    }
    public boolean isFristRead() {
        return this.fristRead;
    }
    public void setFristRead(boolean fristRead) {
        this.fristRead = fristRead;
    }
    public boolean getFristRead() {
        return this.fristRead;
    }
}
