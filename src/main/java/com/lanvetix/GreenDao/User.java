/*
 * greenDAO entity holding only a row key; the id may be null before insert, and SQLite then
 * assigns one.
 */
package com.lanvetix.GreenDao;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * User row of the notes database.
 */
@Entity
public class User {

    @Id
    private Long id;

    public User(Long id) {
        this.id = id;
    }

    public User() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

}
